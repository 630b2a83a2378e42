/*
 * Passes WebView page-load progress to the view model's progressData after the base client's
 * default handling runs.
 */
package app.browser

import android.webkit.WebChromeClient
import android.webkit.WebView

class BrowserChromeClient(val viewModel: BrowserViewModel) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progressData.setValue(newProgress)
    }

}
