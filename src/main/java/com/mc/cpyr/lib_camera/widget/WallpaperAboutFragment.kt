/*
 * An about page, reachable through an ARouter path, that fills the base AboutFragment's layout.
 * Once the activity exists it builds five AboutItem rows, each with an index, a decoded title, a
 * view type and an action, and hands them to a vertical RecyclerView through the inner adapter. An
 * extra item is bound straight into the page binding, outside the list, only when loadExtraContent
 * returns text. Tapping a row runs the action of the item bound to it. Destroying the view sets a
 * flag on the ActivityTracker singleton.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.about.page.databinding.AboutBinding
import app.about.page.databinding.AdClickListener
import app.wallpaper.feed.FeedOpener
import app.cache.util.AppManager
import app.console.props.ConsoleDialogTask
import activity.tracker.ActivityTracker
import app.text.decode.core.bytes.ByteArrayStringDecoder
import app.ui.list.base.adapter.common.BaseViewHolder
import app.ui.list.base.adapter.common.ContextAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.dctsrjo.zuctsbanana.R
import com.vellafen.openlib.ui.about.AboutFragment
import support.strings.StringDecoder
import unnamed.ChainedFilter

@Route(path = "/lib_camera/about")
class WallpaperAboutFragment : AboutFragment() {

    /**
     * The rows are built here, after super, because the page binding and requireActivity must both
     * be available.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first row uses view type 2 and the rest type 1; its action needs the hosting
        // activity.
        val contentLists = arrayListOf(
            AboutItem(
                0, StringDecoder.decode(byteArrayOf(), 83),
                2,
                ConsoleDialogTask(
                    requireActivity()
                )
            ).apply {
                // The version row shows the version name with a "v" prefix, so "3.1" is shown as
                // "v3.1".
                this.content = "v${AppManager.getVersionName()}"
            },
            AboutItem(
                1,
                ByteArrayStringDecoder.decode(byteArrayOf(), 156),
                1,
                ChainedFilter.FIRST
            ),
            AboutItem(
                2,
                StringDecoder.decode(byteArrayOf(), 30),
                1,
                ChainedFilter.SECOND
            ),
            AboutItem(
                3,
                ByteArrayStringDecoder.decode(byteArrayOf(), 226),
                1,
                ChainedFilter.THIRD
            ),
            AboutItem(
                4,
                StringDecoder.decode(byteArrayOf(), 17),
                1,
                FeedOpener(this)
            )
        )

        val extraContent = loadExtraContent()
        if (extraContent.isNotEmpty()) {
            // The extra entry is bound to the page layout, not added to the list
            (getBinding() as AboutBinding).setExtraItem(
                AboutItem(
                    4,
                    ByteArrayStringDecoder.decode(byteArrayOf(), 8),
                    2,
                    ChainedFilter.FOURTH
                ).apply {
                    this.content = extraContent
                }
            )
        }

        // The layout manager is set before the adapter and its items, so the list is laid out
        // vertically from the first pass.
        val adapter = AboutAdapter(requireContext())
        (getBinding() as AboutBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        (getBinding() as AboutBinding).recyclerView.adapter = adapter
        adapter.setItems(contentLists)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Marks the page as closed on the shared tracker each time the view is torn down.
        ActivityTracker.getInstance().aboutPageClosed = true
    }

    override fun onAboutReady() {

    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

    inner class AboutAdapter(context: Context) : ContextAdapter(context) {
        override fun getItemViewType(position: Int): Int {
            // Uses a hard cast, so every list entry must be an AboutItem or this throws.
            return (items[position] as AboutItem).type
        }

        /**
         * The safe cast means entries that are not AboutItem are left unbound here.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (items[position] as? AboutItem)?.let {
                (holder as BaseViewHolder).bind(
                    it,
                    position
                )
            }
        }

        /**
         * viewType is not used, so both row types share one layout; the type only keeps them in
         * separate recycling pools.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AboutViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.ghs, parent, false)
            )
        }

    }

    inner class AboutViewHolder(private val itemBinding: AdClickListener) :
        BaseViewHolder(itemBinding),
        View.OnClickListener {
        override fun bind(data: Any, location: Int) {
            val info = data as AboutItem

            // The listener is set again on every bind, and since it reads the item from the
            // binding, it always acts on the row's current item.
            itemBinding.clickView.setOnClickListener(this)

            itemBinding.setItem(info)
            // Applies the new item at once, so a recycled row does not briefly show its previous
            // content.
            itemBinding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            val item = itemBinding.item
            if (item != null) {
                // A row whose item has no action does nothing when tapped.
                item.action?.run()
            }
        }
    }
}
