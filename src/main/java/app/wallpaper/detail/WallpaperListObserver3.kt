/*
 * Observes a list of TagItem and rebuilds the wallpaper fragment's pages from it. Both titles and
 * itemList are cleared first. Each tag then adds its title and a GalleryListFragment whose
 * arguments bundle holds that title and tag id, so the two lists stay aligned by index. Finally
 * the view pager adapter is notified and loading is hidden. For example, three tags give three
 * titles and three pages.
 */
package app.wallpaper.detail

import android.os.Bundle
import app.api.model.TagItem
import app.decode.ByteStringDecoder
import app.image.utils.ConfigRegistry
import app.lazy.runtime.checks.Checks
import app.ui.databinding.ToolbarBaseBinding
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import androidx.lifecycle.Observer
import support.text.TextDecoder

class WallpaperListObserver3<T>(val fragment: WallpaperFragment) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        // Data that is not a list fails at this cast.
        val tags = data as List<TagItem>
        ConfigRegistry.Instance.store.log(ByteStringDecoder.StringDecoder.ByteArrayStringDecoder.decode(byteArrayOf(), 157) + tags.size)
        Checks.checkExpressionValue(tags, ByteStringDecoder.StringDecoder.ByteArrayStringDecoder.decode(byteArrayOf(), 109))
        // Clearing first means each new emission replaces the pages rather than appending to them.
        fragment.itemList.clear()
        fragment.titles.clear()
        for (item in tags) {
            // A tag with a null title throws here, before any page is built for it.
            fragment.titles.add(item.title!!)
            val list = fragment.itemList
            val titleKey = TextDecoder.decode(byteArrayOf(), 254)
            val title = item.title
            val tagKey = TextDecoder.decode(byteArrayOf(), 171)
            val tagId = item.tagId
            Checks.checkNotNull(titleKey, TextDecoder.decode(byteArrayOf(), 217))
            Checks.checkNotNull(title, ByteStringDecoder.StringDecoder.ByteArrayStringDecoder.decode(byteArrayOf(), 57))
            Checks.checkNotNull(tagKey, ByteStringDecoder.StringDecoder.ByteArrayStringDecoder.decode(byteArrayOf(), 127))
            // A null tag id fails this check, so no page is added for that tag.
            Checks.checkNotNull(tagId, TextDecoder.decode(byteArrayOf(), 20))
            val galleryFragment = GalleryListFragment()
            val bundle = Bundle()
            bundle.putString(titleKey, title)
            bundle.putString(tagKey, tagId)
            galleryFragment.arguments = bundle
            list.add(galleryFragment)
        }
        val viewPager = (fragment.binding as ToolbarBaseBinding).viewPager
        Checks.checkExpressionValue(viewPager, ByteStringDecoder.StringDecoder.ByteArrayStringDecoder.decode(byteArrayOf(), 15))
        // If the pager has no adapter yet, this refresh is skipped.
        viewPager.adapter?.notifyDataSetChanged()
        WallpaperFragment.hideLoading(fragment)
    }
}
