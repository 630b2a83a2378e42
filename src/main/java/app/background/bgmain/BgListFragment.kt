/*
 * Shows one category's images in a two-column staggered grid. The category name is read from the
 * arguments. It keys an observer on the activity-shared ChangeBgMainViewModel, while the
 * fragment's own GroupedItemLoader supplies the list shown by CardAdapter. Glide image requests
 * pause during scrolling and resume when the list is idle. Tapping a card reports an event with
 * the category, then routes through ARouter with the tapped position and the loader's current
 * list.
 */
package app.background.bgmain

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api.model.ImageList
import app.background.databinding.FragmentBgListBinding
import app.ui.base.BaseBindingFragment
import app.ui.base.BaseViewModel
import app.ui.adapter2.CardAdapter
import app.ui.click.ItemClickNotifier
import app.background.viewmodel.ChangeBgMainViewModel
import app.background.viewmodel.GroupedItemLoader
import app.face.model.FaceInfo
import app.fenriza.result.EventReporter
import app.image.utils.ConfigRegistry
import app.wallpaper.feed.StaggeredSpacingDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.android.dctsrjo.zuctsbanana.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.Pair
import oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class BgListFragment : BaseBindingFragment<FragmentBgListBinding>() {

    /**
     * The init block runs once, when the companion is first loaded, which is before any
     * newInstance call.
     */
    companion object FACTORY {
        init {
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 123)
        }

        /**
         * categoryName is stored under the key passed as bg, so the caller chooses the key that
         * initView later reads back.
         */
        fun newInstance(bg: String, categoryName: String): BgListFragment {
            return BgListFragment().apply {
                arguments = Bundle().apply {
                    putString(bg, categoryName)
                }
            }
        }
    }

    /**
     * Assigned in initView, so it must not be read before initView runs.
     */
    lateinit var adapter: CardAdapter

    var category: String? = ""
    /**
     * This is only the adapter's starting list; later data arrives through setList from the
     * loader's resultData.
     */
    var items: MutableList<FaceInfo> = ArrayList()


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBgListBinding {
        return DataBindingUtil.inflate<FragmentBgListBinding>(inflater, R.layout.qaf, container, false)
    }

    /**
     * Scoped to the host activity, so every list fragment in it shares one instance; lazy defers
     * the lookup until the fragment is attached.
     */
    private val activityViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so each category keeps its own loader across configuration changes.
     */
    private val ownViewModel: GroupedItemLoader by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(GroupedItemLoader::class.java)
    }
    /**
     * The base class is handed the fragment-scoped loader, not the activity-scoped model.
     */
    override val viewModel: BaseViewModel
        get() = getBgViewModel()

    fun getBgViewModel(): GroupedItemLoader {
        return ownViewModel
    }

    override fun initView() {


        category = arguments?.getString(o0O0oo00.o0O0oo00(byteArrayOf(), 151))
        // Throws NullPointerException if the arguments lack the category entry.
        val categoryName = category!!
        ConfigRegistry.getStore().log(o0O0oo00.o0O0oo00(byteArrayOf(), 147) + categoryName)

        // Each fragment passes its own category name, so its observer is tied to that category.
        activityViewModel.resultLiveData.observe(this, KeyedObserver<ImageList>(this, categoryName))


        @Suppress("UNCHECKED_CAST")
        getBgViewModel().resultData.observe(this) { adapter.setList(it as List<FaceInfo>) }
        adapter = CardAdapter(items)
        val recyclerView = (binding as FragmentBgListBinding).recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        // With no animator, setList swapping the whole list causes no change animations.
        recyclerView.itemAnimator = null

        // This guard stops a repeated initView on the same RecyclerView from adding a second
        // spacing decoration.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(StaggeredSpacingDecoration(10))
        }
        (binding as FragmentBgListBinding).recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any non-idle state, whether dragging or settling, pauses loading, so images only
                // load once the list stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 只在空闲状态进行加载
                    Glide.with(this@BgListFragment).resumeRequests()
                    ConfigRegistry.getStore().log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 86))
                } else {
                    // 滑动时暂停加载
                    Glide.with(this@BgListFragment).pauseRequests()
                    ConfigRegistry.getStore().log(o0O0oo00.o0O0oo00(byteArrayOf(), 97))
                }
            }
        })


        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                ItemClickNotifier.notifyItemClicked()
                val eventName = o0O0oo00.o0O0oo00(byteArrayOf(), 84)
                val paramKey = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 74)
                // category was set in initView, so it is non-null by the time a click happens.
                EventReporter.report(eventName, mapOf(Pair(paramKey, category!!)))
                // The target gets the loader's current list and the tapped index, which line up
                // because the adapter is filled from that same LiveData.
                ARouter.getInstance().build(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 16))
                    .withInt(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 10), position)
                    .withParcelableArrayList(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 125),
                        getBgViewModel().resultData.value as ArrayList<out Parcelable>
                    ).navigation()
            }
        })

    }

    fun onSelected() {}


    override fun onViewCleanup() {}


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
