/*
 * One more package name for the shared app component holder.
 */
package app.core.framework.base.di.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
