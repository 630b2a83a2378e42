/*
 * On click, shows the empty view and may reload pages.
 */
package app.wallpaper.detail

import android.view.View

/**
 * 显示点击监听器 - 处理视图点击事件
 */
class ShowOnClickListener(private val host: GalleryListFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        host.binding.run {
            emptyView.visibility = View.VISIBLE
            // When pageKey is null only the view changes and no load is requested.
            host.pageKey?.let {
                host.getStateViewModel().loadPages(true, it)
            }
        }
    }
}
