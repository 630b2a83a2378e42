package app.hot.input.listener

import app.routing.fragment.RouteCache
import linkdata.model.LinkKey
import news.config.data.ConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotNewsViewModelTest {

    @Test
    fun adCellsFollowTheFirstPageSizeThenTheNextAndCarryOverTheRest() {
        RouteCache.instance.priority = 1
        RouteCache.instance.retryCount = 3
        val model = HotNewsViewModel(ConfigHolder())

        val first = model.addLinkEntity(true, listOf("a", "b", "c", "d", "e"))
        assertEquals(listOf(1, 5), first.indices.filter { first[it] is LinkKey })

        // the next page starts where the last one left off: one item is already past the last ad cell
        val next = model.addLinkEntity(false, listOf("f", "g", "h", "i"))
        assertEquals(listOf(2), next.indices.filter { next[it] is LinkKey })
    }
}
