/*
 * Gives this holder package the common AppComponentHolder under the same name.
 */
package com.frame.base.app.core.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
