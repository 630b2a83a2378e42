/*
 * Robolectric tests that turn content feed items into share messages, and of the content SDK start
 * flag. Feed items are dynamic proxies of IBasicCPUData that answer from a map, so a test sets
 * only the getters it needs. The listener's callback collects every result, which lets the tests
 * check that one load gives one result and that a later error adds none.
 */
package ads.cpu.bridge

import app.binding.media.Result2
import app.share.core.ui.message.payload.ApiKeyPair
import app.share.core.ui.message.payload.ShareMessage
import org.robolectric.RuntimeEnvironment
import com.baidu.mobads.sdk.api.IBasicCPUData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CpuAdBridgeTest {

    /**
     * Each call returns the map value for the method name; others get false, 0.0 or null by return
     * type, since a proxy that returns null for a primitive throws.
     */
    private fun cpuItem(values: Map<String, Any?>) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(IBasicCPUData::class.java)
    ) { _, method, _ -> 
        values[method.name] ?: when (method.returnType) {
            Boolean::class.javaPrimitiveType -> false
            Double::class.javaPrimitiveType -> 0.0
            else -> null
        }
    } as IBasicCPUData

    @Test
    fun loadedFeedItemsBecomeMessagesOnce() {
        val results = ArrayList<Result2<List<ShareMessage>>>()
        val pair = ApiKeyPair("key", "value")
        val listener = CpuAdBridge.CpuAdListener(pair) { results.add(it) }
        // One item: a title, type news and one image URL.
        listener.onAdLoaded(
            listOf(cpuItem(mapOf("getTitle" to "Title", "getType" to "news", "getImageUrls" to listOf("a.png"))))
        )
        // Comes after a load and is expected to add no second result.
        listener.onAdError("late", 3)

        assertEquals(1, results.size)
        // Code 0 marks success; the empty-feed test expects 1.
        assertEquals(0, results[0].code)
        val message = results[0].value!!.single()
        assertEquals("Title", message.description)
        // A news item becomes message type 1, and its image URLs become the tags.
        assertEquals(1, message.type)
        assertEquals(listOf("a.png"), message.tags)
        // The listener stamps its pair on each message.
        assertEquals(pair, message.pair)
        assertTrue(message.callback is CpuViewRegistrar)
    }

    @Test
    fun emptyFeedIsReportedAsFailure() {
        val results = ArrayList<Result2<List<ShareMessage>>>()
        // An empty list is a failure, not a success with no messages.
        CpuAdBridge.CpuAdListener(ApiKeyPair("key", "value")) { results.add(it) }.onAdLoaded(emptyList())
        assertEquals(1, results.single().code)
    }

    @Test
    fun contentSdkStartSetsTheInitFlag() {
        // The flag is read right away, so init must set it before it returns; a null second
        // argument is accepted.
        SdkInitializer.init(RuntimeEnvironment.getApplication(), null)
        assertEquals(true, SdkInitializer.initFlag.value)
    }
}
