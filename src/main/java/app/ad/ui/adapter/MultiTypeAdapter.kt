/*
 * Shows ListItems in two layouts chosen by itemType. Type 1 rows load the item's image with a
 * cross-fade. Every other type hosts an ad inside a container view. The ad request is created on
 * the item's first bind and kept in item.binder, so later binds re-attach it instead of requesting
 * again.
 */
package app.ad.ui.adapter

import app.ad.ui.model.ListItem
import app.ads.loader.core.AdLoader
import app.ui.host.HostFactory
import com.android.dctsrjo.zuctsbanana.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.util.text.crypt.codec.StringDecoder
import android.widget.ImageView
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.widget.AdButtonLiteViewHolder

class MultiTypeAdapter(
    list: MutableList<ListItem>,
    val imageLoader: LifecycleOwner
) :
    BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(list) {

    init {
        // Each itemType maps to its layout; ListItem defaults to type 1.
        addItemType(1, R.layout.dww)
        addItemType(2, R.layout.h4m)
    }

    override fun convert(helper: BaseViewHolder, item: ListItem) {
        // Any type other than 1 is treated as an ad row, not just type 2.
        when (helper.itemViewType) {
            1 -> {
                val view = helper.getView<ImageView>(R.id.osc)
                Glide.with(view).load(item.imageUrl)
                    .transition(
                        DrawableTransitionOptions.withCrossFade()
                    ).into(view)
            }

            else -> {
                val root = helper.getView<ViewGroup>(R.id.j7f)
                // A fresh host wraps whichever container this recycled holder has now.
                val host = HostFactory.create(root)
                if (item.binder == null) {
                    // imageLoader is passed as the lifecycle owner for the request, and the
                    // completion lambda is empty.
                    item.binder = AdLoader.instance.createRequest(
                        StringDecoder.decode(ByteArray(0), 19),
                        host,
                        imageLoader,
                        AdButtonLiteViewHolder()
                    ) { }
                } else {
                    item.binder?.onAdAttached(host, AdButtonLiteViewHolder())
                }
            }
        }
    }
}
