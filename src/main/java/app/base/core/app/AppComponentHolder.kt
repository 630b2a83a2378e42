/*
 * Lets app-level code here name the shared app component holder.
 */
package app.base.core.app

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
