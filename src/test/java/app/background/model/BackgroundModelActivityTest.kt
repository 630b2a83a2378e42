/*
 * Launches BackgroundModelActivity with one FaceInfo template under the empty extra key. The start
 * is expected to fail with a RuntimeException whose cause chain holds an ARouter HandlerException
 * from routing to its page.
 */
package app.background.model

import android.content.Intent
import app.face.model.FaceInfo
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackgroundModelActivityTest {

    @Test
    fun thePreviewTakesItsTemplatesAndStopsAtTheHiddenRouteOfItsPage() {
        val templates = arrayListOf(FaceInfo("1", "1", "u", "sea", "3", "4", 10, 10))
        val intent = Intent().putParcelableArrayListExtra("", templates)
        val error = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(BackgroundModelActivity::class.java, intent).setup()
        }
        // generateSequence follows cause until it reaches null, so the handler exception is found
        // at any depth of wrapping.
        assertTrue(generateSequence<Throwable>(error) { it.cause }.any { it is HandlerException })
    }
}
