/*
 * Drives SearchActivity under Robolectric: the hot-word list, clicks that swap the search page for
 * a result page, and back navigation. Each step idles the main looper, then inspects the fragment
 * in android.R.id.content. The last test checks the result page's WebView settings.
 */
package app.search

import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.cache.CacheManager
import app.search.model.SearchFragment
import com.android.dctsrjo.zuctsbanana.R
import com.vellafen.module.dazibao.ui.search.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun showsTheCachedHotWordsAndSearchesOne() {
        // the hot list's address is a hidden string, so the words come from the cache (its key is hidden too)
        CacheManager.instance.put("", """[{"keyword":"cats"},{"keyword":"dogs"}]""")
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.hotwordList)!!
        // Polls up to 100 times, 20 ms apart (about two seconds), because the list may fill only
        // after work outside the main thread.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter!!.itemCount > 0) break
            Thread.sleep(20)
        }
        // Measuring and laying out by hand at 320 by 400 px makes the RecyclerView create its row
        // views. The height spec 0 is UNSPECIFIED.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 320, 400)
        // Each row is a TextView whose text is its word.
        val words = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        // Compared as a set because the row order is not what is checked.
        assertEquals(setOf("cats", "dogs"), words.toSet())

        // Clicking a row replaces the search page with a result page for that row's word.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val result = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchResultFragment
        assertEquals(words[0], result.searchKey)

        // Going back puts the search page in the container again.
        activity.onNavigateBack()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is SearchFragment)
    }

    @Test
    fun searchesTheTypedWordOnlyWhenThereIsOne() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // With the input empty, the click leaves the search page in place.
        activity.findViewById<View>(R.id.searchButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is SearchFragment)

        // The surrounding spaces are trimmed: "  owls " is searched as "owls".
        activity.findViewById<EditText>(R.id.searchInput)!!.setText("  owls ")
        activity.findViewById<View>(R.id.searchButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("owls", (activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchResultFragment).searchKey)
    }

    @Test
    fun theResultPageLoadsNoPlainHttpPartsIntoASecurePage() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.searchInput)!!.setText("owls")
        activity.findViewById<View>(R.id.searchButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        // The result page's WebView never loads http content into an https page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
    }
}
