/*
 * Brings the common AppComponentHolder type into the dependency-injection package under the same
 * name.
 */
package app.di.core.base.component.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
