/*
 * Holds the browser screen's observable state (title, loading flag, progress and page readiness),
 * which the navigation and chrome clients fill in.
 */
package app.browser

import android.webkit.WebView
import app.base.BaseViewModel
import app.security.StringDecoder
import androidx.lifecycle.MutableLiveData

class BrowserViewModel : BaseViewModel() {

    // 维护页面的一些动态数据
    val titleData = MutableLiveData<String>()
    val loadingData = MutableLiveData<Boolean>()
    val progressData = MutableLiveData<Int>()
    val pageReady = MutableLiveData<Boolean>()

    // 用来记录当前的url
    @JvmField
    var currentUrl: String? = null

    /**
     * 打开一个新的url
     */
    fun openUrl(webView: WebView, url: String) {
        // This method does not update currentUrl; only the navigation client sets it, for links it
        // loads internally.
        webView.loadUrl(url)
    }

    companion object {
        const val INITIAL_STATE = 0
        private val TAG = StringDecoder.decode(byteArrayOf(), 148)
    }

}
