/*
 * Shows a web page described by a RouteRequest taken from the shared RouteCache. onActivityCreated
 * copies the request's path, title, name and greenChannel into fields, optionally gets a
 * WebViewInterruptServer through ARouter and asks it for a PageEventListener keyed by extraData,
 * then sets up the WebView through the activity-scoped view model and loads the url. Back presses
 * go to the view model's goBack until it reports false; the callback then disables itself and
 * calls the host's onAdClick. onDestroyView stops and destroys the WebView.
 */
package com.tz.gg.pipe.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.common.ui.page.host.AdClickListener
import app.base.common.ui.page.host.BaseBindingFragment
import app.base.common.ui.page.route.RouteCache
import app.base.common.ui.util.log.Logger
import app.data.store.cache.route.lookup.RouteCacheUtils
import app.ui.binding.WebViewBindingBase
import app.feature.sense.web.model.AppInstallPopupScenes
import app.web.client.PageEventListener
import app.web.client.ScrollLoadListener
import app.web.client.RouteNavigator.RouteRequest
import app.text.codec.bytes.decode.ByteArrayStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

@Route(path = "/pipe/sense/web")
class WebFragment : BaseBindingFragment() {

    /**
     * Scoped to the activity, so other lookups on the same activity share this instance;
     * NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AppInstallPopupScenes::class.java)
    }

    var url = ""
    var pageTag = ""
    var extraData: String? = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 103)
    var interruptServer: WebViewInterruptServer? = null
    /**
     * Filled from the request's greenChannel and handed to setupWebView.
     */
    var restored = false

    inner class BackPressCallback : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            val b = viewModel.goBack(binding<WebViewBindingBase>().webView)
            // Once the page can't go back any further, hand over to the host activity.
            if (!b) {
                // A disabled callback no longer receives back presses, so later presses go to the
                // next callback or the activity's default handling.
                isEnabled = false
                Logger.log(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 25))
                (activity as? AdClickListener)?.let { host ->
                    host.lifecycleScope.launch {
                        host.onAdClick()
                    }
                }
            }
        }
    }

    val backPressCallback = BackPressCallback()

    override fun onInit(savedInstanceState: Bundle?) {
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    var loading = AtomicBoolean(false)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WebViewBindingBase.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Creates and publishes a RouteCache when none exists, so later lookups share the same
        // holder.
        val holder = RouteCache.instance ?: RouteCache().also { RouteCache.instance = it }
        // Nothing to show without the request handed over by the caller.
        val rr = RouteCacheUtils.find(holder, ByteArrayStringDecoder.decode(byteArrayOf(), 78)) as RouteRequest?
            ?: return

        this.url = rr.path
        this.pageTag = rr.title
        this.extraData = rr.name
        this.restored = rr.greenChannel

        (ARouter.getInstance()
            .build(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 30))
            .navigation() as? WebViewInterruptServer)?.let { interruptServer = it }

        binding<WebViewBindingBase>().viewModel = viewModel

        // An empty or missing name from the request is swapped for a fixed fallback key before it
        // selects the interrupter.
        if (extraData.isNullOrEmpty()) {
            extraData = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 232)
        }

        var pageEventListener: PageEventListener? = null
        interruptServer?.let {
            pageEventListener = it.getInterrupter(extraData!!)
        }

        // Setup runs before onRouteReady and loadUrl, so the listener and settings are in place
        // before the first page starts loading.
        viewModel.setupWebView(
            binding<WebViewBindingBase>().webView,
            pageTag, pageEventListener, restored
        )
        pageEventListener?.onRouteReady(requireActivity(), requireActivity(), binding<WebViewBindingBase>().webView)

        // Keeping the url in the view model lets the action button load it again later.
        viewModel.setPendingUrl(url)
        binding<WebViewBindingBase>().actionButton.setOnClickListener {
            viewModel.loadPendingUrl(binding<WebViewBindingBase>().webView)
        }
        binding<WebViewBindingBase>().webView.loadUrl(url)
        // setOnScrollChangeListener exists on View only from API 23, so older devices get no
        // scroll listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding<WebViewBindingBase>().webView.setOnScrollChangeListener(ScrollLoadListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Errors are swallowed so the rest of the view teardown is not interrupted by a failing
        // WebView call.
        try {
            binding<WebViewBindingBase>().webView.stopLoading()
            binding<WebViewBindingBase>().webView.destroy()
        } catch (e: Exception) {
        }
    }

    override fun onViewReady() {}

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
