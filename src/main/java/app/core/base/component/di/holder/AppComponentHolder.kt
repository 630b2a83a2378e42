/*
 * Another name for the shared app component holder, adding no behaviour.
 */
package app.core.base.component.di.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
