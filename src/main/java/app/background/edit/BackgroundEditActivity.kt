/*
 * Sets up a background-editing screen. It reads a source id, file name and file path from the
 * launching intent and pushes the name and path into a GalleryState view model. It then wires the
 * sticker view, header and bottom buttons, and a horizontal image list to view models and listener
 * objects. Each listener built here receives the activity itself. initData must run before
 * setupWindow, because the binding it inflates backs stickerView and every view reference used
 * there.
 */
package app.background.edit

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.view.screen.common.ads.AdClickListener
import app.ad.ui.adapter.GalleryAdapter
import app.module.changebg.edit.binding.ActivityBackgroundEditBinding
import app.background.change.ui.BackgroundItemClickListener
import app.background.change.ui.ContentLoadListener
import app.background.change.ui.GalleryPermissionClick
import app.background.change.ui.GalleryResultObserver
import app.background.change.ui.GroupedDataObserver
import app.background.change.ui.ImageLoadClickHandler
import app.background.change.ui.ImageLoadSuspendLambda
import app.background.change.ui.OnTouchFlagListener
import app.background.change.ui.PositionRestoreScrollListener
import app.background.change.ui.ResultDialogAction
import app.background.change.ui.ResultFinishAction
import app.background.change.ui.ResultObserver
import app.background.change.ui.ShowEditorAction
import app.background.change.ui.StickerImageListener
import app.background.change.ui.StringLaunchListener
import app.background.change.ui.TabListObserver
import app.background.change.ui.TextObserver
import app.module.changebg.edit.page.action.TitleClickAction
import app.background.change.ui.VisibilityToggleAction
import app.background.compress.GalleryState
import app.image.utils.ConfigRegistry
import app.api.model.ImageInfo
import app.ads.dialog.ConfirmDialogFragment
import app.module.changebg.main.ui.StickerViewModel
import app.background.viewmodel.ChangeBgMainViewModel
import app.cache.util.CacheEventDispatcher
import app.text.codec.core.impl.TextDecoder
import app.widget.click.ext.debounceClicks
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.dctsrjo.zuctsbanana.R
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import shared.strings.StringDecoder

@Route(path = "/change/background/edit")
class BackgroundEditActivity : AdClickListener() {

    /**
     * Scoped to this activity through NewInstanceFactory, so GalleryState needs a no-argument
     * constructor, and the same instance is returned while the activity's ViewModelStore lives,
     * including across configuration changes.
     */
    val editViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[GalleryState::class.java]
    }
    val previewViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[ChangeBgMainViewModel::class.java]
    }
    /**
     * These fields stay public and mutable, and every listener created in setupWindow is given
     * this activity instance.
     */
    var selectedIndex = -1
    var groupPositions = HashMap<Int, List<Int>>()
    lateinit var binding: ActivityBackgroundEditBinding
    var isTouching = false
    var isTabSelecting = false
    var scrollPosition = 0
    /**
     * Set only in initData, and only when the intent has extras; reading any of these three before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var sourceId: String
    lateinit var fileName: String
    lateinit var filePath: String
    lateinit var backgroundAdapter: GalleryAdapter
    val layoutManager:LinearLayoutManager by lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }
    /**
     * This exact list object is handed to GalleryAdapter in setupWindow.
     */
    var imageList: MutableList<ImageInfo> = ArrayList()
    /**
     * Lazy so it can be declared before binding exists; its first access, in setupWindow, needs
     * binding already set by initData.
     */
    val stickerView by lazy { binding.stickerView }
    /**
     * Built directly rather than through ViewModelProvider, so it belongs to this activity
     * instance and is not retained across configuration changes.
     */
    val stickerViewModel by lazy { StickerViewModel() }

    companion object {
        const val INITIAL_INDEX = 0

        @JvmStatic
        fun launch(activity: BackgroundEditActivity, filePath: String, fileName: String ) {
            CacheEventDispatcher.logEvent(
                TextDecoder.decode(byteArrayOf(), 213)
            )
            Bundle().apply {
                putString(
                    StringDecoder.decode(byteArrayOf(), 101),
                    filePath
                )
                putString(
                    TextDecoder.decode(byteArrayOf(), 60),
                    fileName
                )
            }.also { args ->
                ConfirmDialogFragment().apply {
                    arguments = args
                }.also { dialog ->
                    dialog.showForResult(
                        activity.supportFragmentManager,
                        TextDecoder.decode(byteArrayOf(), 67)
                    ).subscribeBy(onNext = ResultFinishAction(activity))
                }
            }
        }
    }

    /**
     * Data binding inflates the layout and also sets it as the content view; with no extras at
     * all, nothing after that line runs.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.vcq)
        intent.extras?.let { bundle ->
            sourceId = bundle.getString(StringDecoder.decode(byteArrayOf(), 6)).toString()
            ConfigRegistry.Instance.getStore().log(
                StringDecoder.decode(
                    byteArrayOf(),
                    78
                ) + sourceId
            )
            fileName = bundle.getString(StringDecoder.decode(
                byteArrayOf(), 51)
            ).toString()
            ConfigRegistry.Instance.getStore().log(
                TextDecoder.decode(
                    byteArrayOf(),
                    50
                ) + fileName
            )
            filePath = bundle.getString(TextDecoder.decode(
                byteArrayOf(), 205)
            ).toString()
            ConfigRegistry.Instance.getStore().log(
                StringDecoder.decode(
                    byteArrayOf(),
                    53
                ) + filePath
            )
            // Values stored here stay in the LiveData, so observers registered later in
            // setupWindow receive them when the activity is started.
            editViewModel.filePathData.setValue(filePath)
            editViewModel.fileNameData.setValue(fileName)
        }
    }

    /**
     * Configures the window, then connects views, observers and the list to their handlers; it
     * relies on binding from initData.
     */
    override fun setupWindow() {
        // Transparent status bar with the content drawn behind it and dark status bar icons
        window.apply {
            statusBarColor = 0
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Cutout mode exists from API 28; SHORT_EDGES lets content extend into the cutout
            // along the short edges.
            if (Build.VERSION.SDK_INT >= 28) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            // This assignment replaces, rather than adds to, the flags written above, so the flags
            // left in effect are LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        CacheEventDispatcher.logEvent(
            TextDecoder.decode(
                byteArrayOf(),
                226
            )
        )
        stickerView.apply {
            setOperationDraw(false)
            setOperationSort(true)
        }
        binding.toggleButton.debounceClicks(VisibilityToggleAction(this))
        binding.headerLayout.apply {
            titleText.debounceClicks(TitleClickAction(this@BackgroundEditActivity))
            resultButton.debounceClicks(ResultDialogAction(this@BackgroundEditActivity))
            loadButton.debounceClicks(ImageLoadClickHandler(this@BackgroundEditActivity))
        }
        binding.bottomLayout.run {
            editorButton.debounceClicks(ShowEditorAction(this@BackgroundEditActivity))
            permissionButton.debounceClicks(GalleryPermissionClick(this@BackgroundEditActivity))
        }
        // MainScope uses the main dispatcher, so the suspend lambda runs on the UI thread.
        MainScope().launch(block = ImageLoadSuspendLambda(this@BackgroundEditActivity))
        // Each observer is bound to this activity's lifecycle: it receives values only while the
        // activity is at least started and is removed on destroy.
        editViewModel.launchData.observe(this, StringLaunchListener(this))
        editViewModel.fileNameData.observe(this, TextObserver(this))
        editViewModel.filePathData.observe(this, ContentLoadListener(this))
        editViewModel.compressResult.observe(this, ResultObserver(this))
        editViewModel.titleLiveData.observe(this, StickerImageListener(this))
        editViewModel.uiEvents.observe(this, GalleryResultObserver(this))
        backgroundAdapter = GalleryAdapter(imageList)
        binding.listLayout.recyclerView.apply {
            adapter = backgroundAdapter
            // Inside apply the bare name means the RecyclerView's own property, so the qualified
            // this selects the activity's horizontal layout manager.
            layoutManager = this@BackgroundEditActivity.layoutManager
            backgroundAdapter.setOnItemClickListener(BackgroundItemClickListener(this@BackgroundEditActivity))
            setOnTouchListener(OnTouchFlagListener(this@BackgroundEditActivity))
            addOnScrollListener(PositionRestoreScrollListener(this@BackgroundEditActivity))
        }
        // Loading starts before the observer below is attached; since LiveData keeps its latest
        // value, a result set in between is still delivered once the observer becomes active.
        previewViewModel.loadBackgrounds()
        previewViewModel.resultLiveData.observe(this, GroupedDataObserver(this))
        previewViewModel.tabList.observe(this, TabListObserver(this))

    }

}
