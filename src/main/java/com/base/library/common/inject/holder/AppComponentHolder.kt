/*
 * Makes AppComponentHolder reachable from this inject package, unchanged.
 */
package com.base.library.common.inject.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
