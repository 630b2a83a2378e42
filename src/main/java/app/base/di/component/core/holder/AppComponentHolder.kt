/*
 * Lets component code here name the shared app component holder.
 */
package app.base.di.component.core.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
