/*
 * Shows a web page in a WebView on a data-bound screen whose BrowserViewModel is given the WebView
 * to load. Callers go through Launcher.startActivity, which packs url, title and mode into Intent
 * extras and stores a shared completion callback. initViews reads those extras back, sets up the
 * WebView and hands it to the view model, then requests an ad into the ad slot. initData adjusts
 * the window and wires button listeners, and observeData ties LiveData to observer classes.
 * onDestroy tears down the WebView and reports true to the stored callback.
 */
package app.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import app.common.crypto.strings.decoder.ByteStringDecoder
import app.binding.media.ResultCallback
import app.base.binding.BaseBindingActivity
import app.ads.loader.core.AdLoader
import app.ui.host.HostFactory
import app.routing.fragment.DefaultRouteName
import app.routing.fragment.RouteCache
import app.main.base.util.log.logDebug
import app.main.base.util.log.logError
import app.main.feature.news.layout.binding.AnimFragmentBinding
import app.browser.ActionClickListener
import app.browser.BrowserChromeClient
import app.browser.BrowserNavClient
import app.browser.BrowserViewModel
import app.browser.EventConsumer
import app.browser.ExternalDownloadListener
import app.browser.FinishClickListener
import app.browser.ProgressObserver
import app.browser.ProgressVisibilityObserver
import app.browser.ReloadClickListener
import app.browser.TextZoomObserver
import app.browser.TitleObserver
import app.browser.VisibilityObserver
import app.fragment.home.view.NewsItemHolder
import app.main.feature.news.widget.update.WidgetUpdater
import com.android.news.app.R
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder

class WebPageActivity : BaseBindingActivity<AnimFragmentBinding, BrowserViewModel>() {

    @JvmField
    var url: String = ""
    @JvmField
    var title: String = ""
    @JvmField
    var mode: Int = 0

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(savedInstanceState: Bundle?) {
        // orEmpty turns a null Intent or an absent extra into an empty string, and mode falls back
        // to 0 through both the extra default and the Elvis operator.
        url = intent?.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 236)).orEmpty()
        title = intent?.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 21)).orEmpty()
        mode = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), 204), 0) ?: 0
        DefaultRouteName.logDebug(
            ByteStringDecoder.decode(byteArrayOf(), 31),
            StringDecoder.decode(byteArrayOf(), 165) + url + StringDecoder.decode(byteArrayOf(), 151) + title + StringDecoder.decode(byteArrayOf(), 156) + mode)
        // An empty title ends the screen before any WebView setup, so nothing below runs for it.
        if (title.isEmpty()) {
            DefaultRouteName.logError(StringDecoder.decode(byteArrayOf(), 150), ByteStringDecoder.decode(byteArrayOf(), 86))
            finish()
            return
        }

        binding.titleText.text = url
        // Only mode 2 resets the hot widget provider's name and runs WidgetUpdater.update(), and
        // this happens before the page starts loading.
        if (mode == 2) {
            HotWidgetProvider.setName("")
            WidgetUpdater.update()
        }
        val model = viewModel
        val web = binding.webView
        val s = web.settings
        // JavaScript, DOM storage and script-opened windows are enabled for page content, while
        // file access stays off, so file URLs cannot be loaded in this WebView.
        s.setJavaScriptEnabled(true)
        s.setUseWideViewPort(true)
        s.setLoadWithOverviewMode(true)
        s.setCacheMode(WebSettings.LOAD_DEFAULT)
        s.setAllowFileAccess(false)
        s.setJavaScriptCanOpenWindowsAutomatically(true)
        s.setLoadsImagesAutomatically(true)
        s.setDefaultTextEncodingName(StringDecoder.decode(byteArrayOf(), 70))
        s.setDomStorageEnabled(true)
        web.settings.setBlockNetworkImage(false)
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images, that
        // the strict mode would block.
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        // Both clients get the same view model, and they are attached before openUrl starts the
        // first load, so that load's callbacks reach them.
        web.webViewClient = BrowserNavClient(model)
        web.webChromeClient = BrowserChromeClient(model)
        web.setDownloadListener(ExternalDownloadListener.INSTANCE)
        model.openUrl(web, title)
        val slot = binding.adContainer
        // Requests an ad rendered into adContainer through the HostFactory host, with this
        // activity passed in and EventConsumer.INSTANCE receiving events.
        AdLoader.instance.createRequest(StringDecoder.decode(byteArrayOf(), 66), HostFactory.create(slot), this, NewsItemHolder(), 360, 0, EventConsumer.INSTANCE)
    }

    override fun initData() {
        val w = window
        // A transparent status bar with LAYOUT_FULLSCREEN lets content draw beneath the bar, and
        // from API 28 the short-edges cutout mode lets it extend into a display cutout.
        w.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = w.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            w.attributes = lp
        }
        // On API 23 and later this assignment replaces the flags set above rather than adding to
        // them, leaving LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN but not LAYOUT_STABLE.
        if (Build.VERSION.SDK_INT >= 23) {
            @Suppress("DEPRECATION")
            w?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        binding.errorLayout.reloadView.visibility = View.GONE
        binding.backButton.setOnClickListener(ActionClickListener(this))
        binding.closeButton.setOnClickListener(FinishClickListener(this))
        binding.errorLayout.reloadView.setOnClickListener(ReloadClickListener(this))
    }

    override fun observeData() {
        // Text zoom follows the shared RouteCache holder, while the other observers watch the view
        // model's LiveData. Each is bound to this activity's lifecycle.
        RouteCache.instance.holder.observe(this, TextZoomObserver(this))
        viewModel.titleData.observe(this, TitleObserver(this))
        viewModel.loadingData.observe(this, ProgressVisibilityObserver(this))
        viewModel.progressData.observe(this, ProgressObserver(this))
        viewModel.pageReady.observe(this, VisibilityObserver(this))
    }

    /**
     * Steps back through WebView history while any exists, and closes the screen only once none
     * remains.
     */
    fun handleBack() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() { handleBack() }


    /**
     * The WebView is detached from its parent before destroy(), and both steps run before
     * super.onDestroy. The callback then receives true and is cleared, so one launch reports once.
     */
    override fun onDestroy() {
        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
        finishCallback?.accept(true)
        finishCallback = null
    }

    /**
     * Forwarding pause and resume lets the WebView suspend and restart its own work along with the
     * activity.
     */
    override fun onPause() { super.onPause(); binding.webView.onPause() }
    override fun onResume() { super.onResume(); binding.webView.onResume() }

    override fun createViewModel(): BrowserViewModel =
        ViewModelProvider(this).get(BrowserViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_web_page

    companion object Launcher {
        @JvmField
        val launcher = this

        /**
         * Lives in the companion, so all instances share it, and each startActivity call replaces
         * the value left by an earlier one.
         */
        @JvmField
        var finishCallback: ResultCallback<Boolean>? = null

        init {
            ByteStringDecoder.decode(byteArrayOf(), 223)
            StringDecoder.decode(byteArrayOf(), 27)
            ByteStringDecoder.decode(byteArrayOf(), 61)
            ByteStringDecoder.decode(byteArrayOf(), 19)
        }

        fun startActivity(context: Context, url: String, title: String, mode: Int, callback: ResultCallback<Boolean>?) {
            val intent = Intent(context, WebPageActivity::class.java)
            // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
            // context, while an Activity context starts the page in its own task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 27), url)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 149), title)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 76), mode)
            finishCallback = callback
            context.startActivity(intent)
        }
    }
}
