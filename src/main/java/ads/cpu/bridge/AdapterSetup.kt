/*
 * Builds list-item view factories and wires MultiTypeAdapter registrations for link keys,
 * ad-constant items and share messages. createDecoration and randomStrategy each return a
 * ViewFactory. setupAdapter and setupTitledAdapter change the adapter passed in: each unregisters
 * a class before registering it one-to-many, so calling one again replaces that class's earlier
 * binding. promoteTypeOneFirst returns a copy of a message list with the first type-1 message
 * swapped to the front.
 */
package ads.cpu.bridge

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import ad.view.info.AdConstants
import app.ui.render.ViewFactory
import app.share.core.ui.message.payload.ActivityHook
import app.share.core.ui.message.payload.ShareMessage
import app.fragment.home.view.FooterViewHolder
import app.fragment.home.view.HeaderViewHolder
import app.fragment.home.view.NewsAltItemHolder
import app.fontscale.preview.CardAdapter
import app.fontscale.preview.CardItemAdapter
import app.fontscale.preview.FontScaleAdapter
import app.fontscale.preview.FrameItemAdapter
import app.fontscale.preview.HotNewsAdapter
import app.fontscale.preview.ImageCardAdapter
import app.ui.adapter.item.ContentAdapter
import app.ui.adapter.item.HeaderAdapter
import app.ui.adapter.item.ImageAdapter
import app.ui.adapter.item.ItemAdapter
import linkdata.model.LinkKey
import com.drakeet.multitype.MultiTypeAdapter
import base.strings.StringDecoder
import app.ads.widget.PaddedItemViewHolder

private val initValue = StringDecoder.decode(byteArrayOf(), 54)

fun createDecoration(): ViewFactory {
    // Uses system display metrics rather than the activity's resources for the dp-to-pixel
    // conversion.
    val density = Resources.getSystem().displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.75, 5 dp gives 14.25,
    // which becomes 14, and 10 dp gives 28.
    val margin = (5 * density + 0.5f).toInt()
    val edge = (10 * density + 0.5f).toInt()
    // The wider edge value pads left and right, and the margin pads top and bottom.
    return PaddedItemViewHolder(Rect(edge, margin, edge, margin))
}

fun setupAdapter(
    activity: androidx.fragment.app.FragmentActivity,
    adapter: MultiTypeAdapter,
    activityHook: ActivityHook?
 ) {
    // All adapters registered below share this one dispatcher instance.
    val dispatcher = ClickDispatcher(activityHook, activity)
    adapter.register(LinkKey::class, FrameItemAdapter(activity, dispatcher))
    val adSourceType = AdConstants::class.java
    // Removes any existing binding for the class so the one-to-many registration below is the only
    // one.
    adapter.types.unregister(adSourceType)
    val templateAdapters = arrayOf(
        ItemAdapter(dispatcher),
        ContentAdapter(dispatcher),
        ImageAdapter(dispatcher),
        HeaderAdapter(dispatcher)
    )
    adapter.register(adSourceType).to(*templateAdapters).withKotlinClassLinker { _, _ ->
        throw UninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), 249))
    }
}

/**
 * Swaps rather than shifts, and leaves the input list unchanged. For example, [A(type 2), B(1),
 * C(1)] becomes [B, A, C].
 */
fun promoteTypeOneFirst(list: List<ShareMessage>): List<ShareMessage> {
    val result = list.toMutableList()
    var swapIndex = 0
    var firstType1Item: ShareMessage? = null
    result.forEachIndexed { index, item ->
        if (firstType1Item == null && item.type == 1) {
            firstType1Item = item
            swapIndex = index
            // This return only skips to the next element. The null check keeps the first match.
            return@forEachIndexed
        }
    }
    // Skips the swap when no type-1 message exists or it is already at index 0.
    if (firstType1Item != null && swapIndex > 0) {
        result[swapIndex] = result[0]
        result[0] = firstType1Item!!
    }
    return result
}


fun randomStrategy(): ViewFactory {
    // Picks 0, 1 or 2 with equal chance; 0 falls through to the footer.
    return when ((0..2).random()) {
        1 -> NewsAltItemHolder()
        2 -> HeaderViewHolder()
        else -> FooterViewHolder()
    }
}

fun setupTitledAdapter(activity: androidx.fragment.app.FragmentActivity, adapter: MultiTypeAdapter, title: String) {
    val adSourceType = ShareMessage::class.java
    adapter.types.unregister(adSourceType)
    val templateAdapters = arrayOf(
        CardItemAdapter(title),
        HotNewsAdapter(title),
        ImageCardAdapter(title),
        FontScaleAdapter(title),
        CardAdapter(title)
    )
    // The linker picks one of the adapters registered above. Type 4 uses the font-scale adapter
    // and type 3 the image card. Otherwise tags decide: null tags count as 0, three or more give
    // hot news, one or two give a card item, and none gives a plain card.
    adapter.register(adSourceType).to(*templateAdapters).withKotlinClassLinker { _, entity ->
        when (entity.type) {
            4 -> FontScaleAdapter::class
            3 -> ImageCardAdapter::class
            else -> {
                val tagCount = entity.tags?.size ?: 0
                if (tagCount >= 3) HotNewsAdapter::class
                else if (tagCount > 0) CardItemAdapter::class
                else CardAdapter::class
            }
        }
    }
}
