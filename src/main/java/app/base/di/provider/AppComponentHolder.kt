/*
 * Lets provider code here name the shared app component holder.
 */
package app.base.di.provider

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
