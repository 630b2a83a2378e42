/*
 * Lets framework architecture code name the shared app component holder.
 */
package app.base.core.framework.arch.di.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
