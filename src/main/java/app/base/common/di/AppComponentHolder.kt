/*
 * Lets dependency-injection code here name the shared app component holder.
 */
package app.base.common.di

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
