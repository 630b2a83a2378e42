/*
 * Lets this package use the holder's AppComponentHolder without the full package name.
 */
package app.base.ui.common.core.app

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
