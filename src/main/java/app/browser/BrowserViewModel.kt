package app.browser

import android.webkit.WebView
import app.base.BaseViewModel
import app.security.StringDecoder
import oOoOo0oo.oo0OOoOO.o0o0O0

class BrowserViewModel : BaseViewModel() {

    // 维护页面的一些动态数据
    val titleData = o0o0O0<String>()
    val loadingData = o0o0O0<Boolean>()
    val progressData = o0o0O0<Int>()
    val pageReady = o0o0O0<Boolean>()

    // 用来记录当前的url
    @JvmField
    var currentUrl: String? = null

    /**
     * 打开一个新的url
     */
    fun openUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    companion object {
        const val INITIAL_STATE = 0
        private val TAG = StringDecoder.decode(byteArrayOf(), 148)
    }

}
