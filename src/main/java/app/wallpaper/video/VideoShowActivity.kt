/*
 * Hosts a full-screen screen with a back button, an ad slot, a permission request and a thumbnail
 * list. The layout is inflated through data binding, and the window setup then wires every view
 * from that binding. Image lists come from a shared view model's LiveData and are pushed into the
 * adapter while this activity's lifecycle is active.
 */
package app.wallpaper.video

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.wallpaper.app.R
import app.ad.countdown.AdCountdownHelper
import app.ad.display.showAd
import app.ad.display.databinding.VideoShowBinding
import app.background.viewmodel.ImageGalleryViewModel
import com.framework.core.base.ui.activity.BaseActivity
import app.crash.report.BooleanCallback
import app.launch.ui.BooleanResultHandler
import app.launch.ui.ItemClickHandler
import app.launch.ui.ListObserver
import app.permission.request.PermissionHelper
import app.startup.bridge.AdBridgeImpl
import app.startup.sdk.ViewClicks
import app.text.codec.ByteArrayStringDecoder
import app.ui.adapter2.ThumbnailAdapter
import common.rx.DefaultCallbacks
import common.util.fastLazy

/**
 * ARouter registers this activity under the path string, so navigation code can open it by that
 * path instead of by class.
 */
@Route(path = "/wallpaper/video/show")
class VideoShowActivity : BaseActivity() {

    /**
     * NewInstanceFactory builds the view model with its no-argument constructor, and the provider
     * keeps that instance for this activity across configuration changes.
     */
    val viewModel: ImageGalleryViewModel by fastLazy {
        ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        ).get(ImageGalleryViewModel::class.java)
    }

    val presenter: AdCountdownHelper by fastLazy {
        AdCountdownHelper(
            this
        )
    }
    /**
     * Assigned in setContentLayout; setupWindow reads it, so reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoShowBinding

    override fun setContentLayout(bundle: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_show)

    }

    override fun setupWindow() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The cutout mode field only exists from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        //状态栏深色图标
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR


        ViewClicks.debounceClicks(binding.backButton) {
            finish()
        }
        showAd(binding.adContainer, ByteArrayStringDecoder.decode(byteArrayOf(), 217), AdBridgeImpl(true), this)

        val permissions = arrayOf<String>()
        val resultHandler = BooleanResultHandler(this)
        PermissionHelper(this).request(*permissions.copyOf(1))
            .subscribe(BooleanCallback<Boolean>(resultHandler), DefaultCallbacks.ERROR_CONSUMER, DefaultCallbacks.EMPTY_ACTION)

        // The observer is bound to this activity's lifecycle, so list updates stop reaching the
        // adapter once the activity is destroyed.
        val adapter = ThumbnailAdapter()
        binding.recyclerView.adapter = adapter
        viewModel.imagesLiveData.observe(this, ListObserver(adapter))
        adapter.setOnItemClickListener(ItemClickHandler(this))

    }

}
