/*
 * Checks that LoadNewsCoroutine takes a first page from NewsCacheManager when the cached source
 * key and tab name both match, and then clears that cache. For later pages it asks the source and
 * posts the outcome to pendingNews.
 */
package app.news.single

import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.share.core.ui.message.payload.ApiKeyPair
import app.share.core.ui.message.payload.ShareMessage
import kotlinx.coroutines.runBlocking
import news.config.data.ModuleLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadNewsCoroutineTest {

    @Test
    fun firstPageCachedForTheSourceAndTabIsTakenOnceThenPagesAreLoaded() {
        val model = NewsSingleViewModel(ModuleLoader())
        val tab = ApiKeyPair("tab", "1")
        val cached = listOf(ShareMessage())
        // Both the key and the tab name must match the request for the cached news to be used.
        NewsCacheManager.getInstance().lastKey = NewsLoadManager.getInstance().getUserId()
        NewsCacheManager.getInstance().lastTabName = "tab"
        NewsCacheManager.getInstance().cachedNews = cached

        runBlocking { LoadNewsCoroutine(true, model, tab).run() }
        assertEquals(cached, model.latestNews.value!!.value)
        // The cached first page counts as page 1.
        assertEquals(1, model.pageIndex.get())
        // The cache is emptied, so a later first-page load goes to the source.
        assertNull(NewsCacheManager.getInstance().cachedNews)

        // the next page goes to the load-more result; without a channel config the source refuses it
        runBlocking { LoadNewsCoroutine(false, model, tab).run() }
        assertEquals(1, model.pendingNews.value!!.code)
        // The refused load leaves the page index at 1.
        assertEquals(1, model.pageIndex.get())
    }
}
