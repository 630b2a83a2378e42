/*
 * Selects the given page on the fragment once the pager runs this posted task.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

class ScrollToPageRunnable(
    private val  owner: PageChangeCallback,
    private val  position: Int

) : Runnable {
    override fun run() {
        WallpaperDetailFragment.selectPage(owner.fragment, position)
    }
}
