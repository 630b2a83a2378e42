/*
 * Triggers one load while the fragment's content scrolls. Once scrollY reaches two thirds of the
 * screen height and loading is clear, it resolves a DoIProvider2 through RouteNavigator,
 * dispatches the fragment's url and sets loading.
 */
package app.web.client

import android.view.View
import app.links.RouteNavigator
import app.text.cipher.TextCipher
import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.WebFragment
import me.jessyan.autosize.utils.ScreenUtils

class ScrollLoadListener(val webFragment: WebFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (!webFragment.loading.get()) {
            val screenHeight = ScreenUtils.getScreenSize(webFragment.activity)[1]
            // The multiplication runs before the division, so a screen height of 1920 gives a
            // threshold of 1280.
            if (scrollY >= screenHeight * 2 / 3) {
                val autoLoader : DoIProvider2?  = RouteNavigator.navigateTo<Any>(TextCipher.decode(byteArrayOf(), 21)) as DoIProvider2?
                autoLoader?.dispatchEvent(webFragment.url)
                // The flag is set even when no provider is found, so later scrolls do nothing
                // until loading is cleared.
                webFragment.loading.set(true)
            }
        }
    }
}
