/*
 * Connects WebView navigation callbacks to BrowserViewModel's LiveData and decides where clicked
 * links open. When a page starts, loadingData and pageReady are set to true. A main-frame error
 * clears pageReady. When a page finishes, loadingData is cleared and the page title is published.
 * Links matching either of two decoded prefixes load inside the WebView and are stored as
 * currentUrl; all other links go to the system through an Intent.
 */
package app.browser

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.cache.storage.AppHolder
import app.news.cache.NewsLog
import app.security.StringDecoder
import support.security.StringCipher

class BrowserNavClient(val viewModel: BrowserViewModel) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        NewsLog.log(StringDecoder.decode(byteArrayOf(), 151), StringDecoder.decode(byteArrayOf(), 74))
        viewModel.loadingData.setValue(false)
        view?.title?.let { viewModel.titleData.setValue(it) }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        NewsLog.log(StringCipher.decode(byteArrayOf(), 215), StringCipher.decode(byteArrayOf(), 29))
        viewModel.loadingData.setValue(true)
        viewModel.pageReady.setValue(true)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // WebResourceError's errorCode and description exist only from API 23, so older devices
        // log nothing for the error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NewsLog.log(StringDecoder.decode(byteArrayOf(), 255), StringBuilder().append(StringDecoder.decode(byteArrayOf(), 195)).append(error?.errorCode).append(' ').append(error?.description).toString())
        }
        // Only main-frame failures reset pageReady, so a failing image or script leaves the page
        // marked ready.
        if (request?.isForMainFrame == true) {
            viewModel.pageReady.setValue(false)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        NewsLog.log(StringCipher.decode(byteArrayOf(), 156), StringCipher.decode(byteArrayOf(), 81) + url)
        return if (view != null && url != null) {
            if (url.startsWith(StringDecoder.decode(byteArrayOf(), 127)) || url.startsWith(StringDecoder.decode(byteArrayOf(), 40))) {
                // 匹配前缀的链接在内部加载
                viewModel.currentUrl = url
                // The base implementation returns false, so the WebView loads the URL itself.
                super.shouldOverrideUrlLoading(view, url)
            } else {
                // 其他链接通过 Intent 在新任务中打开
                try {
                    val launchIntent = Intent(StringCipher.decode(byteArrayOf(), 38), Uri.parse(url))
                    // NEW_TASK lets startActivity work from a context that is not an Activity.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppHolder.getContext().startActivity(launchIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // True is returned even when the launch threw, so the WebView never loads these
                // links itself.
                true
            }
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

}
