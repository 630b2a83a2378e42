/*
 * Exposes AppComponentHolder here as ComponentHolder, one type.
 */
package com.frame.base.core.component.holder

typealias ComponentHolder = app.core.base.common.component.holder.AppComponentHolder
