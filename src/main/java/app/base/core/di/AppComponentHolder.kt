/*
 * Lets core injection code name the shared app component holder.
 */
package app.base.core.di

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
