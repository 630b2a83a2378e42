/*
 * Makes the common component holder usable in app.base under the same name.
 */
package app.base

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
