/*
 * Shows a two-column staggered grid of items held by a fragment-keyed GroupedItemLoader, and opens
 * another screen when a card is tapped. All wiring happens in initViews: it observes the loader's
 * result and an activity-keyed ChangeBgMainViewModel, registers one card delegate per item class,
 * and sets up the RecyclerView. A tap checks attachment and network, reports the tap, then routes
 * with the position and the whole current list. Scrolling pauses Glide loading, and going idle
 * resumes it.
 */
package app.fenriza.pager

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.cache.util.CacheEventDispatcher
import app.common.base.core.kit.adapter.MultiTypeAdapter
import app.common.base.core.kit.holder.AppComponentHolder
import app.common.base.core.util.network.NetworkUtils
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseViewModel
import app.ads.adapter.CardDelegate
import app.ads.adapter.FrameCardDelegate
import app.ads.adapter.SizeParcelable
import app.wallpaper.feed.StaggeredSpacingDecoration
import app.image.utils.ConfigRegistry
import app.face.model.FaceInfo
import app.fenriza.result.EventReporter
import app.background.viewmodel.ChangeBgMainViewModel
import app.background.viewmodel.GroupedItemLoader
import app.feature.background.ui.databinding.ZssBinding
import com.bumptech.glide.Glide
import app.router.core.launcher.api.Router
import app.text.codec.bytes.core.ByteStringDecoder
import support.lifecycle.ViewModelProvider
import support.text.StringDecoder

class GridFragment : BaseBindingFragment<ZssBinding, BaseViewModel>() {

    /**
     * Renders FaceInfo and SizeParcelable items through the delegates registered in initViews.
     */
    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Keyed to this fragment, so its instance is separate from the activity-keyed one below.
     */
    private val primaryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GroupedItemLoader::class.java)
    }

    /**
     * Resolves through mainViewModel to primaryViewModel, so the base class and this fragment use
     * one instance.
     */
    override val viewModel: BaseViewModel get() = mainViewModel
    /**
     * Keyed to the host activity, so any fragment of that activity asking for this class gets the
     * same instance.
     */
    private val secondaryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        ZssBinding.inflate(inflater, parent, false)
    override fun initViews() {
        // The album id argument is required; it is logged and passed to the reward observer.
        val albumId = arguments?.getString(StringDecoder.decode(byteArrayOf(), 162))!!
        ConfigRegistry.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 103) + albumId)
        // Both observers take the fragment itself as lifecycle owner.
        secondaryViewModel.resultLiveData.observe(this, RewardDialogFragment(this, albumId))
        mainViewModel.resultData.observe(this, PagerListObserver(this))

        val cardDelegate = CardDelegate(object : CardDelegate.ItemClickListener {
            override fun onItemClick(view: View, position: Int, category: String?) {
                ConfigRegistry.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 164) + position)
                ConfigRegistry.getStore().log(StringDecoder.decode(byteArrayOf(), 219) + category)
                // Returns once detached, since requireContext below would throw without a host.
                if (!isAdded) return
                // When offline, the toast uses the app-wide context and the handler stops before
                // any reporting or navigation.
                if (isAdded && !NetworkUtils.isNetworkAvailable(requireContext())) {
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.context,
                        StringDecoder.decode(byteArrayOf(), 164),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Reaching this point means the fragment is attached and online, so only those
                // taps are reported.
                EventReporter.instance.trackEventI()
                CacheEventDispatcher.dispatchEvent(
                    StringDecoder.decode(byteArrayOf(), 63),
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 116) to (category ?: ""),
                    )
                )
                // Sends the tapped position together with the loader's full current list, so the
                // target can index the list with that position.
                Router.router()
                    .build(StringDecoder.decode(byteArrayOf(), 95))
                    .withInt(ByteStringDecoder.decode(byteArrayOf(), 190), position)
                    .withParcelableArrayList(
                        ByteStringDecoder.decode(byteArrayOf(), 132),
                        mainViewModel.resultData.value as ArrayList<Parcelable>
                    )
                    .navigation()
            }
        })
        // Items are matched by class: FaceInfo goes to the clickable card, SizeParcelable to the
        // frame card.
        adapter.register(FaceInfo::class, cardDelegate)
        adapter.register(
            SizeParcelable::class, FrameCardDelegate(
                this,
                StringDecoder.decode(byteArrayOf(), 83),
                32,
            )
        )
        binding.recyclerView.let {
            it.adapter = adapter
            // Two vertical columns, with heights allowed to differ per card.
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // With no item animator, list updates appear without change animations.
            it.itemAnimator = null
            // Adds the decoration only when none exists, so calling initViews again on the same
            // RecyclerView does not stack spacing.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(StaggeredSpacingDecoration(10))
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state resumes image requests. Dragging and settling both pause
                // them, so images load once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@GridFragment).resumeRequests()
                    ConfigRegistry.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 11))
                } else {
                    Glide.with(this@GridFragment).pauseRequests()
                    ConfigRegistry.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 27))
                }
            }
        })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Reading this creates the fragment-keyed loader on first access.
     */
    val mainViewModel: GroupedItemLoader get() = primaryViewModel

    companion object {
        init {
            // Runs the decoder once at class load; the result is discarded.
            ByteStringDecoder.decode(byteArrayOf(), 49)
        }
    }

    /**
     * Nothing is released here.
     */
    override fun onViewCleanup() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
