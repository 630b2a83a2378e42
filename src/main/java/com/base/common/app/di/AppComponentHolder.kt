/*
 * Makes the common AppComponentHolder reachable here under the same name.
 */
package com.base.common.app.di

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
