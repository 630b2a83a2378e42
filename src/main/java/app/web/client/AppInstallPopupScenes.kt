/*
 * Keeps a WebView's state in LiveData: whether the page finished, load progress and a pending URL.
 * setupWebView applies settings and installs one of two clients. LinkWebViewClient sends each URL
 * through DeepLinkHandler, while PageResultClient posts page results to pageFinished and filters
 * URLs by scheme. The chrome client reports progress and, at 100, passes the setup url to
 * evaluateJavascript. Its file chooser stores filePathCallback and starts a chooser under
 * requestCode, so the host activity must pass the result back. loadPendingUrl loads only after
 * setPendingUrl has stored a URL.
 */
package app.web.client

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.common.di.baseAppComponent
import app.base.data.Resource as ComponentConfig
import app.functions.ActionConsumer
import app.links.DeepLinkHandler
import app.text.builder.TextAppender
import app.text.cipher.TextCipher
import app.ui.util.requireActivity
import lib.strings.StringDecoder
import java.util.Locale

class AppInstallPopupScenes : ViewModel() {
    val pageFinished: MutableLiveData<ComponentConfig<Boolean>> = MutableLiveData(ComponentConfig.Success(true))
    /**
     * Starts as an Error with null data until the chrome client reports progress.
     */
    val progress: MutableLiveData<ComponentConfig<Int>> = MutableLiveData(ComponentConfig.Error(StringDecoder.decode(byteArrayOf(), 199), null))
    fun loadPendingUrl(webView: WebView) {
        // getWebViewClient exists only from API 26, so older versions skip resetting hasError.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val client = webView.getWebViewClient()
            if (client is BaseWebViewClient) {
                client.hasError = 0
            }
        }
        val string = urlLiveData.getValue()
        if (string != null) {
            val url = string.data
            if (url != null) {
                webView.loadUrl(url)
            }
        }
    }
    /**
     * Starts as an Error with null data, so loadPendingUrl loads nothing until setPendingUrl
     * stores a Success.
     */
    val urlLiveData = MutableLiveData<ComponentConfig<String>>(ComponentConfig.Error(TextCipher.decode(byteArrayOf(), 234), null))
    fun goBack(webView: WebView): Boolean {
        // Returns false when there is no history, so the caller can handle the back press itself.
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }
    fun setPendingUrl(url: String) {
        urlLiveData.setValue(ComponentConfig.Success(url))
    }
    /**
     * The host activity must match this code in its result handling and deliver the picked URIs to
     * filePathCallback.
     */
    val requestCode = 36865
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Empty, so contains is false for every scheme and PageResultClient blocks any URL that has a
     * scheme.
     */
    val allowedSchemes = listOf(*arrayOf<String>())
    inner class LinkWebViewClient(listener: PageEventListener?) : BaseWebViewClient(listener) {
        
        val linkConsumer = LinkConsumer()
        val deepLinkHandler = DeepLinkHandler(linkConsumer)
        
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            // A missing view or url returns true, so the WebView loads nothing.
            if (view == null || url == null) {
                return true
            }
            // Reset before every call so a result from an earlier link cannot carry over.
            linkConsumer.handled = false
            // The handler reports the parsed link to linkConsumer; only links it marks reach the WebView
            return if (deepLinkHandler.openUri(url) == 0) {
                true
            } else if (!linkConsumer.handled) {
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
        
        inner class LinkConsumer : ActionConsumer<Uri?> {
            
            var handled = false
            
            /**
             * Sets handled only for a non-null URI whose scheme matches either decoded scheme,
             * ignoring case.
             */
            override fun accept(uri: Uri?) {
                handled = uri != null && (uri.scheme.equals(TextCipher.decode(byteArrayOf(), 40), true) || uri.scheme.equals(TextCipher.decode(byteArrayOf(), 145), true))
            }
        }
    }
    inner class PageResultClient(listener: PageEventListener?) : BaseWebViewClient(listener) {
        override fun onPageResult(
            view: WebView,
            url: String,
            hasError: Boolean
        ) {
            // A failed page posts an Error that still carries true as its data, so observers must
            // check the type and not only the data.
            if (!hasError) {
                pageFinished.setValue(ComponentConfig.Success(true))
            } else {
                pageFinished.setValue(ComponentConfig.Error(StringDecoder.decode(byteArrayOf(), 180), true))
            }
        }
        
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            if (view == null || url == null) {
                return true
            }
            val uri = Uri.parse(url)
            val urlScheme = uri.scheme
            // A URL without a scheme, such as a relative path, returns false, so the WebView loads
            // it itself.
            return if (urlScheme == null) {
                false
            } else {
                // Only schemes listed in allowedSchemes are left to the WebView
                !allowedSchemes.contains(urlScheme.lowercase(Locale.getDefault()))
            }
        }
    }
    /**
     * linkMode picks the client: true gives LinkWebViewClient, false gives PageResultClient.
     */
    fun setupWebView(
        webView: WebView,
        url: String?,
        listener: PageEventListener?,
        linkMode: Boolean
    ) {
        webView.settings.blockNetworkImage  = false
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // 2 is WebSettings.LOAD_NO_CACHE, so each load goes to the network.
        webView.settings.cacheMode = 2
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.webViewClient = if (linkMode) LinkWebViewClient(listener) else PageResultClient(
            listener
        )
        webView.setDownloadListener(DownloadHandler())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress below 100 is posted as Loading(newProgress), and exactly 100 as
                // Success(100).
                if (newProgress == 100) {
                    progress.setValue(ComponentConfig.Success(100))
                    val m = url
                    if (!m.isNullOrEmpty()) {
                        // Uses the url passed to setupWebView, not urlLiveData, and appends a
                        // decoded suffix unless the url already ends with one.
                        webView.evaluateJavascript(if (m.endsWith(TextCipher.decode(byteArrayOf(), 47))) m else TextAppender.appendDecoded(byteArrayOf(), 214, StringBuilder(), m), JsValueCallback(this@AppInstallPopupScenes))
                    }
                } else {
                    progress.setValue(ComponentConfig.Loading(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }
            
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                this@AppInstallPopupScenes.filePathCallback = filePathCallback
                // Throws if webView or its context is null, or if no activity can be found from
                // the context.
                val activity = requireActivity(webView!!.context!!)!!
                val intent = Intent(TextCipher.decode(byteArrayOf(), 181))
                intent.addCategory(TextCipher.decode(byteArrayOf(), 123))
                intent.setType(StringDecoder.decode(byteArrayOf(), 14))
                // Both branches return true, so the WebView treats the chooser request as handled
                // even when the launch fails.
                return try {
                    activity.startActivityForResult(
                        Intent.createChooser(intent, TextCipher.decode(byteArrayOf(), 13)),
                        requestCode
                    )
                    true
                } catch (e: Exception) {
                    Toast.makeText(baseAppComponent.context, TextCipher.decode(byteArrayOf(), 152), Toast.LENGTH_SHORT).show()
                    true
                }
            }
        }
    }
}
