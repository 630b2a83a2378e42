package app.web.client

import android.content.Context
import android.webkit.WebView
import shared.core.Owner

interface PageEventListener {

    fun onRouteReady(context: Context, owner: Owner, webView: WebView)

    fun onPageFinished(webView: WebView, url: String)
}
