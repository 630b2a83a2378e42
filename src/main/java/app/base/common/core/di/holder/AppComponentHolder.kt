/*
 * Lets code in this package name the shared app component holder.
 */
package app.base.common.core.di.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
