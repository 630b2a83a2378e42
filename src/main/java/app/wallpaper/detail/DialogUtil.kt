package app.wallpaper.detail

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/** Holds the detail page for the lambdas that fill its pager. */
class DialogUtil(@JvmField val fragment: WallpaperDetailFragment)
