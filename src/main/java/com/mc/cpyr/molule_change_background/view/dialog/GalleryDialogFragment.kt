/*
 * Full-screen sheet dialog that shows images in a three-column grid and lets the user switch image
 * groups from a dropdown popup. When the activity is created, it shows an ad, wires the back arrow
 * and title area, and reads its arguments. It then requests permissions and, if they are granted,
 * asks the fragment-scoped GalleryViewModel to query images. The grid always shows the latest
 * imagesLiveData value, so both query results and group picks reach it the same way. GalleryState
 * is scoped to the host activity, so other fragments of that activity get the same instance.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import app.common.ext.dpToPx
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.tbruyelle.rxpermissions3.RxPermissions

import java.util.Arrays

import ad.splash.AdManager
import app.ad.ui.AdStatusHandler
import app.ad.ui.adapter.GridSpacingDecoration
import app.ad.ui.adapter.MultiTypeAdapter
import app.ad.ui.adapter.OnGroupClickListener
import app.ad.ui.FragmentGalleryBinding
import com.app.core.background.model.ImageGroup
import app.ad.ui.model.ListItem
import app.background.gallery.dialog.GalleryItemClickListener
import app.background.gallery.dialog.GalleryListObserver
import app.background.gallery.dialog.GallerySpanSizeLookup
import app.ui.popup.DismissListener
import app.ui.popup.ItemPickerPopup
import app.background.compress.GalleryState
import app.background.compress.GalleryViewModel
import com.app.core.log.event.AppLogger
import com.base.ui.dialog.sheet.BaseSheetDialogFragment
import app.ui.animation.TintedItemViewHolder
import com.security.text.codec.impl.EncodedStrings
import app.cache.util.CacheEventDispatcher

import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

@Route(path = "/change/background/gallery")
class GalleryDialogFragment : BaseSheetDialogFragment(), DismissListener, OnGroupClickListener {
    /**
     * Assigned in createBinding; because it is lateinit, any use before that throws.
     */
    private lateinit var binding: FragmentGalleryBinding
    var position = 0
    /**
     * Like path, this is assigned only when arguments is non-null, so reading it without arguments
     * throws.
     */
    lateinit var name: String
    var index = 0
    var popupWindow: ItemPickerPopup? = null
    var spacingDecoration: GridSpacingDecoration? = null
    var galleryAdapter: MultiTypeAdapter? = null
    lateinit var path: String
    /**
     * Backing list handed to the adapter when the grid is built.
     */
    var items: MutableList<ListItem> = ArrayList()
    /**
     * An empty or null value means the back arrow pops the back stack instead of dismissing the
     * dialog.
     */
    var sourceTag: String? = ""
    val viewModel by lazy {
        // NewInstanceFactory needs GalleryViewModel to have a no-argument constructor.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[GalleryViewModel::class.java]
    }
    val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[GalleryState::class.java]
    }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    /**
     * Called when the picker popup closes; it rotates the arrow back to 0 degrees, undoing the
     * -180 applied when the popup opened.
     */
    override fun onDismiss() {
        ViewCompat.animate(binding.arrowIcon).setDuration(300).rotation(0f).start()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        CacheEventDispatcher.record(EncodedStrings.decode(byteArrayOf(), 96))
        binding = FragmentGalleryBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //加载广告
        AdManager.showAd(EncodedStrings.decode(byteArrayOf(), 38), binding.container, this, TintedItemViewHolder(true), AdStatusHandler)
        binding.also {
            // Choose the exit path by sourceTag: pop the back stack when it is null or empty,
            // otherwise dismiss this dialog.
            it.arrowButton.setOnClickListener {
                CacheEventDispatcher.record(EncodedStrings.decode(byteArrayOf(), 204))
                if (sourceTag.isNullOrEmpty()) fragmentManager?.popBackStack()
                else dismiss()
            }
            it.titleArea.setOnClickListener {
                // The group list is observed through GalleryListObserver, which receives this
                // fragment.
                viewModel.groupsLiveData.observe(viewLifecycleOwner, GalleryListObserver(this))
                // The let block runs only when popupWindow is non-null. It dims the activity
                // window to 0.7 alpha and flips the arrow upside down.
                popupWindow?.showAsDropDown(binding.anchorView, 0, 0)?.let {
                    requireActivity().window.apply {
                        attributes = attributes.let { it.alpha = 0.7f;return@let it }
                    }
                    ViewCompat.animate(binding.arrowIcon).setDuration(300).rotation(-180f).start()
                }
            }
        }
        // A missing int key yields 0 and a missing string key yields the given empty default.
        arguments?.let {
            index = it.getInt(EncodedStrings.decode(byteArrayOf(), 86))
            position = it.getInt(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 111))
            path = it.getString(EncodedStrings.decode(byteArrayOf(), 215), "")
            name = it.getString(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 90), "")
            sourceTag = it.getString(EncodedStrings.decode(byteArrayOf(), 52), "")
        }
        val permissions = arrayOf<String>()
        // If the permission result is granted, images are queried; otherwise a short toast is
        // shown and the grid stays empty.
        RxPermissions(this).request(*Arrays.copyOf(permissions, 1)).subscribe { granted ->
            if (granted) viewModel.queryImages()
            else
                Toast.makeText(
                    requireContext(),
                    o0O0oOoO_2.ooOoO0o(byteArrayOf(), 219),
                    Toast.LENGTH_SHORT
                ).show()
        }
        galleryAdapter = MultiTypeAdapter(items, viewLifecycleOwner)
        binding.recyclerView.apply {
            // Three columns; the span lookup gets the fragment so it can give single items a
            // different span count.
            layoutManager =
                GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
                    .apply { spanSizeLookup = GallerySpanSizeLookup(this@GalleryDialogFragment) }
            // Kept in a field as well as being added to the list, with 8 dp converted to pixels
            // for the current density.
            spacingDecoration = GridSpacingDecoration(requireContext().dpToPx(8), true)
            addItemDecoration(spacingDecoration!!)
            adapter = galleryAdapter
            galleryAdapter?.setOnItemClickListener(GalleryItemClickListener(this@GalleryDialogFragment))
        }
        // Each emission replaces the adapter's whole list, for example after queryImages or after
        // onGroupSelected sets a group's items.
        viewModel.imagesLiveData.observe(viewLifecycleOwner) { galleryAdapter?.setList(it) }
    }

    /**
     * Shows the chosen group's items by writing them into imagesLiveData, renames the title, then
     * closes the popup, which in turn triggers onDismiss.
     */
    override fun onGroupSelected(group: ImageGroup) {
        AppLogger.getInstance().log(EncodedStrings.decode(byteArrayOf(), 132) + group.name)
        viewModel.imagesLiveData.value = group.items
        binding.titleView.text = group.name
        popupWindow?.dismiss()
    }

    override fun onSelectionCleared() {
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            // 类加载时解码一次
            EncodedStrings.decode(byteArrayOf(), 211)
        }

        /**
         * Builds the fragment with one string argument, which ends up in the arguments bundle read
         * in onActivityCreated.
         */
        fun newInstance(index: String): GalleryDialogFragment {
            val args = Bundle().apply {
                putString(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 51), index)
            }
            return GalleryDialogFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Only delegates to the superclass; binding is not released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
