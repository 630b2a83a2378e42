/*
 * Runnable that removes every child view from the given WebView.
 */
package app.h5.play.overlay

import android.webkit.WebView

class WebViewClearTask(val webView: WebView) : Runnable {

    override fun run() {
        webView.removeAllViews()
    }

}
