/*
 * Gives each grid position a span size by looking up the adapter item at that position.
 */
package app.background.gallery.dialog

import androidx.recyclerview.widget.GridLayoutManager
import app.ad.ui.model.ListItem
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

/**
 * 按条目类型分配列宽：类型为 2 的条目占三列，其余占一列
 */
class GallerySpanSizeLookup(val fragment: GalleryDialogFragment): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // A missing adapter, missing data or an out-of-range position gives null, and so a width
        // of one.
        val item = fragment.galleryAdapter?.data?.getOrNull(position) as ListItem?
        return if (item != null && item.itemType == 2) 3 else 1
    }
}
