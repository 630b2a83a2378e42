/*
 * Lets this package name the app component holder without its full path.
 */
package app.base.lib.core.app.di

/**
 * An alias, not a new type.
 */
typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
