/*
 * Shows the items passed in the fragment arguments as a horizontal ViewPager2 carousel, where
 * neighbouring pages peek in at the sides, and starts at the index given in those arguments. The
 * items mix FaceInfo and AdItem entries. As pages change, the title follows the selected FaceInfo,
 * and the tip, action and image views are hidden while an AdItem page is showing. The fields items
 * and currentPosition are shared by setup, the page callback and the action button. The button
 * asks for permissions and then opens a routed fragment built from the token and model of the
 * current FaceInfo.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.common.log.ImageLogger
import app.face.model.FaceInfo
import com.mc.cpyr.common.binder.AdItem
import app.ads.adapter.AdItemBinder
import app.ads.adapter.ImageBinder
import com.mc.cpyr.base.util.dpToPx
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseViewModel
import com.mc.cpyr.changebackground.databinding.FragmentModelShowBinding
import app.background.compress.GalleryStateHolder
import com.frame.base.app.core.adapter.FingerInfo
import com.permission.request.PermissionHelper
import app.cache.util.CacheEventDispatcher
import com.frame.base.app.core.holder.AppComponentHolder
import com.text.codec.core.impl.StringDecryptor
import support.text.StringDecoder

/**
 * The route path lets ARouter build this fragment by path instead of by class.
 */
@Route(path = "/change/background/model/show")
class ModelShowFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Binders are registered here by item class, so each item's runtime class decides how its page
     * is drawn.
     */
    private val adapter = FingerInfo()
    private var items: List<Any> = ArrayList()
    private var currentPosition = 0

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Created lazily and scoped to this fragment; NewInstanceFactory needs GalleryStateHolder to
     * have a no-argument constructor.
     */
    private val modelViewModel: GalleryStateHolder by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryStateHolder::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentModelShowBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        (binding as FragmentModelShowBinding).closeButton.setOnClickListener {
            // Finishes the host activity itself, so the whole screen closes rather than only this
            // fragment.
            CacheEventDispatcher.log(StringDecoder.decode(byteArrayOf(), 232))
            requireActivity().finish()
        }

        // The arguments must carry a non-empty list with a FaceInfo at the start index, because
        // the title cast below runs before any paging.
        val data = arguments
        if (data != null) {
            currentPosition = data.getInt(StringDecryptor.decrypt(byteArrayOf(), 85))
            // The !! makes a missing list key throw here instead of leaving items empty.
            items = data.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 34))!!
        }

        ImageLogger.logger().log(StringDecoder.decode(byteArrayOf(), 102) + items.size)
        ImageLogger.logger().log(StringDecoder.decode(byteArrayOf(), 139) + currentPosition)

        (binding as FragmentModelShowBinding).titleView.text = (items[currentPosition] as FaceInfo).model

        // Both binders must be registered before setItems, so that every item type already has a
        // binder when the pages are bound.
        adapter.register(FaceInfo::class, AdItemBinder())

        adapter.register(AdItem::class, ImageBinder(this, StringDecryptor.decrypt(byteArrayOf(), 44)))
        adapter.setItems(items)

        (binding as FragmentModelShowBinding).viewPager.apply {
            this.adapter = this@ModelShowFragment.adapter
            offscreenPageLimit = 1
            // ViewPager2 draws its pages through an internal RecyclerView child. Padding that
            // child by 40dp on each side narrows every page so its neighbours show at the edges.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.setPadding((40.dpToPx()), 0, (40.dpToPx()), 0)
            // 确保子Item可以显示缩小后的空间
            recyclerView.clipToPadding = false

            val compositePageTransformer = CompositePageTransformer()
            // Adds a 14dp gap between adjacent pages, on top of the side padding.
            compositePageTransformer.addTransformer(MarginPageTransformer(14.dpToPx()))
            setPageTransformer(compositePageTransformer)
            // Posting waits for the first layout. The jump to currentPosition is made without
            // animation, and requestTransform applies the page transformer to the starting pages.
            post {
                (binding as FragmentModelShowBinding).viewPager.setCurrentItem(
                    currentPosition,
                    false
                )
                (binding as FragmentModelShowBinding).viewPager.requestTransform()

                // The callback is registered only after the initial jump inside this post, and it
                // keeps the shared state in step with whatever the user swipes to.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {

                        ImageLogger.logger().log(StringDecoder.decode(byteArrayOf(), 241) + position)
                        // The action button reads this value, so it always acts on the visible
                        // page.
                        currentPosition = position
                        if (items[position] is FaceInfo) {
                            (binding as FragmentModelShowBinding).titleView.text =
                                (items[position] as FaceInfo).model
                            (binding as FragmentModelShowBinding).tipView.visibility = View.VISIBLE
                            (binding as FragmentModelShowBinding).actionButton.visibility =
                                View.VISIBLE
                            (binding as FragmentModelShowBinding).imageView.visibility =
                                View.VISIBLE
                        } else if (items[position] is AdItem) {
                            // INVISIBLE keeps each hidden view's layout space, so the title and
                            // pager do not shift when moving between ad pages and model pages.
                            ImageLogger.logger().log(StringDecoder.decode(byteArrayOf(), 96) + position)
                            (binding as FragmentModelShowBinding).tipView.visibility =
                                View.INVISIBLE
                            (binding as FragmentModelShowBinding).actionButton.visibility =
                                View.INVISIBLE
                            (binding as FragmentModelShowBinding).imageView.visibility =
                                View.INVISIBLE
                        }
                    }
                })
            }
        }

        (binding as FragmentModelShowBinding).actionButton.setOnClickListener {
            CacheEventDispatcher.log(StringDecryptor.decrypt(byteArrayOf(), 165))
            // The callback receives true only when every requested permission is granted.
            PermissionHelper(this).request(*arrayOf<String>())
                .subscribe { all ->
                    if (all) {

                        // The safe cast yields null when the route does not resolve to a Fragment,
                        // and then nothing is shown.
                        val fragment =
                            ARouter.getInstance()
                                .build(StringDecryptor.decrypt(byteArrayOf(), 101))
                                .withString(
                                    StringDecoder.decode(byteArrayOf(), 212),
                                    (items[currentPosition] as FaceInfo).token
                                )
                                .withString(
                                    StringDecryptor.decrypt(byteArrayOf(), 137),
                                    (items[currentPosition] as FaceInfo).model
                                )
                                .navigation() as? Fragment
                        fragment?.let {
                            // The new fragment replaces the whole content area and is added to the
                            // back stack, so Back returns to this carousel at its current page.
                            requireActivity().supportFragmentManager.beginTransaction().setTransition(
                                FragmentTransaction.TRANSIT_FRAGMENT_FADE
                            )
                                .addToBackStack(null)
                                .replace(android.R.id.content, it, it.javaClass.simpleName)
                                .commit()

                        }
                    } else {
                        // On denial, a short toast uses the application context, so it does not
                        // depend on this fragment still being attached.
                        Toast.makeText(
                            AppComponentHolder.baseAppComponent.context,
                            StringDecoder.decode(byteArrayOf(), 109),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

        }

    }

    /**
     * Exposes the lazily created holder to the base class as its view model.
     */
    override val viewModel: BaseViewModel
        get() = modelViewModel

    override fun onViewCleanup() {
    }

    override fun onDestroyView() {

        super.onDestroyView()

    }
}
