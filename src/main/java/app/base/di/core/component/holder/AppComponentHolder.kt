/*
 * Lets core component code name the shared app component holder.
 */
package app.base.di.core.component.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
