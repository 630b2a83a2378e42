/*
 * Suspending extension that refreshes the fragment's floating view, so it needs a coroutine.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

/**
 * 刷新悬浮视图的执行状态。
 */
suspend fun WallpaperDetailFragment.updateExecutionStatus() {
    getFloatingView().refresh()
}
