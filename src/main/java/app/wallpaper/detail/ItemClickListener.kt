/*
 * Handles a tap on a gallery item. Entries that are not a MediaItem, and type-1 entries, are
 * dropped. Otherwise it finds the item's rank among type-0 entries, logs two analytics events, and
 * stores the image URL, the item and a page number in RouterHolder before starting an ARouter
 * navigation.
 */
package app.wallpaper.detail

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.cache.util.CacheEventDispatcher
import app.api.model.MediaItem
import app.router.core.base.common.holder.RouterHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.strings.codec.core.bytes.ByteArrayStringDecoder
import support.strings.StringDecoder

/**
 * 点击事件策略 - 处理条目点击，记录事件并跳转
 */
class ItemClickListener(private val host: GalleryListFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Reads from host.adapter, not from the adapter argument.
        val item = host.adapter.data[position] as? MediaItem ?: return

        // 跳过类型为 1 的占位项
        if (item.type == 1) return

        // 只保留类型为 0 的条目，用于计算当前条目的位置
        val staticItems = host.adapter.data.filter { (it as MediaItem).type == 0 }
        // Type-1 entries are excluded before counting, so data with types [0,1,0,0] gives the last
        // item rank 2, not 3.
        val currentPosition = staticItems.indexOf(item)

        // 记录事件，值为条目标题（为空时为空串）
        CacheEventDispatcher.logEvent(ByteArrayStringDecoder.decode(byteArrayOf(), 113))
        CacheEventDispatcher.dispatchEvent(
            StringDecoder.decode(byteArrayOf(), 27), mapOf(
                StringDecoder.decode(byteArrayOf(), 120) to if (item.title.isNullOrEmpty()) "" else item.title!!
            ))

        // 通过 RouterHolder 传递参数后跳转
        RouterHolder.getInstance().apply {
            item.imgUrl?.let { put(ByteArrayStringDecoder.decode(byteArrayOf(), 47), it) }
            put(ByteArrayStringDecoder.decode(byteArrayOf(), 250), item)
            // Integer division floors the rank, so ranks 0–9 give page 1 and rank 10 gives page 2.
            put(
                StringDecoder.decode(byteArrayOf(), 43), (currentPosition) / 10 + 1
            ) // 按每页 10 条计算所在页
            ARouter.getInstance().build(ByteArrayStringDecoder.decode(byteArrayOf(), 99)).navigation()
        }
    }

}
