/*
 * Another name for the shared app component holder, with nothing added.
 */
package app.component.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
