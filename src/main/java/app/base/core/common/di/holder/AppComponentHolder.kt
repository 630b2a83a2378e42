/*
 * Lets holder code here name the shared app component holder.
 */
package app.base.core.common.di.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
