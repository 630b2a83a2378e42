/*
 * Opens WebPageActivity with an address in its intent. It checks that the WebView loads the
 * address, that the title view shows the same text, and that the back button finishes the activity
 * when the WebView has no history.
 */
package app.webview

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.android.dctsrjo.zuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {

    @Test
    fun loadsThePageAndClosesOnBackWithoutHistory() {
        // the extras' keys are hidden strings, so the address stands under the empty key
        val intent = Intent(RuntimeEnvironment.getApplication(), WebPageActivity::class.java)
            .putExtra("", "https://example.org/news")
        val activity = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.webView)!!
        // lastLoadedUrl is what the shadow WebView recorded from loadUrl; no page is fetched.
        assertEquals("https://example.org/news", shadowOf(web).lastLoadedUrl)
        // Right after setup, the title view holds the address itself.
        assertEquals("https://example.org/news", activity.findViewById<TextView>(R.id.titleView)!!.text.toString())

        // A new WebView has no page to go back to, so the click closes the activity.
        activity.findViewById<android.view.View>(R.id.backButton)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
