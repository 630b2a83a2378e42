/*
 * Lets utility code here name the shared app component holder.
 */
package app.base.core.common.util

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
