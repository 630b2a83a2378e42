/*
 * This package's name for the shared app component holder; it adds nothing.
 */
package app.core.base.module.config.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
