/*
 * Tracks whether the current main-frame load failed and reports that when the page finishes.
 * Either onReceivedError overload sets the hasError flag, and either shouldOverrideUrlLoading
 * overload clears it. onPageFinished reads the flag, passes it to the onPageResult hook for
 * subclasses, then forwards the event to the listener. The flag is not cleared on finish, so it
 * stays set until the next override check.
 */
package app.web.client

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(
    var listener: PageEventListener?
) : WebViewClient() {

    /**
     * 0 means no error and 1 means an error; any nonzero value counts as an error in
     * onPageFinished.
     */
    var hasError = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // With a null view or url, neither onPageResult nor the listener is called.
        if (view == null || url == null) return
        onPageResult(view, url, hasError != 0)
        listener?.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        hasError = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        hasError = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Errors from subframes and sub-resources are ignored, so a failed image or iframe does
        // not mark the whole page as failed.
        if (request.isForMainFrame) {
            super.onReceivedError(
                view,
                error.errorCode,
                error.description.toString(),
                request.url.toString()
            )
            hasError = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        hasError = 0
        // Returning true for a null view or url stops the WebView from loading it.
        return if (view == null || url == null) true
        else super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Does nothing by default; error is true when hasError was nonzero at finish.
     */
    open fun onPageResult(view: WebView, url: String, error: Boolean) {}
}
