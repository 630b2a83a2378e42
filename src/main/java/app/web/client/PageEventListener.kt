/*
 * Callbacks for a host: BaseWebViewClient forwards onPageFinished after its own result hook, and
 * onRouteReady receives a context, lifecycle owner and WebView.
 */
package app.web.client

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface PageEventListener {

    fun onRouteReady(context: Context, owner: LifecycleOwner, webView: WebView)

    fun onPageFinished(webView: WebView, url: String)
}
