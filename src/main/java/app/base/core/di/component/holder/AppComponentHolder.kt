/*
 * Lets component holder code name the shared app component holder.
 */
package app.base.core.di.component.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
