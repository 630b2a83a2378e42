/*
 * The shared app component holder under this package's name.
 */
package app.core.framework.application.di.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
