/*
 * Lets platform injection code name the shared app component holder.
 */
package app.base.framework.platform.di.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
