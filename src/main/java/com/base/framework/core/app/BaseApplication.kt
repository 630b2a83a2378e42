/*
 * Names AppComponentHolder BaseApplication here; it is the holder type, not another class.
 */
package com.base.framework.core.app

typealias BaseApplication = app.core.base.common.component.holder.AppComponentHolder
