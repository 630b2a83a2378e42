/*
 * Tests the hot-word widget and its helpers. HotInputActivity saves a word into
 * HotWidgetProvider's shared state, HotTimeWorker computes its wait, and HotListFactory turns
 * state items into rows. That state is held statically in HotWidgetProvider.stateRef, so the list
 * test sets a fresh ListState when it ends.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.appwidget.hot.worker.HotTimeWorker
import app.share.core.ui.message.payload.ShareMessage
import com.android.dctsrjo.zuctsbanana.R
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import linkdata.model.ListState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.container.page.ContainerActivity

@RunWith(RobolectricTestRunner::class)
class HotWidgetProviderTest {

    @Test
    fun aSavedHotWordIsKeptAndTheWidgetStopsAtItsHiddenWeekdayNames() {
        val input = Robolectric.buildActivity(HotInputActivity::class.java).setup().get()
        input.findViewById<TextView>(R.id.inputEditText)!!.text = "rain"
        // Submitting stores the typed text as the state's title and finishes the input page.
        input.findViewById<android.view.View>(R.id.submitButton)!!.performClick()

        assertTrue(input.isFinishing)
        assertEquals("rain", HotWidgetProvider.getState().title)
        // The seven weekday names are hidden strings: the list is empty and the widget's draw stops there.
        val manager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        // Creating a widget runs the provider's draw, which is expected to throw
        // IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException::class.java) {
            manager.createWidget(HotWidgetProvider::class.java, R.layout.q8h)
        }
    }

    @Test
    fun theInputPageClosesTheAppsOtherPages() {
        // An earlier page opened before the input page.
        val other = Robolectric.buildActivity(ContainerActivity::class.java, Intent().putExtra("", "/lib_camera/about")).setup().get()
        val input = Robolectric.buildActivity(HotInputActivity::class.java).setup().get()

        // Opening HotInputActivity finishes the earlier page but not itself.
        assertTrue(other.isFinishing)
        assertFalse(input.isFinishing)
    }

    @Test
    fun theClockWorkerWaitsForTheNextMinute() {
        // With offset 0, the wait must be a whole number of seconds between 1000 and 60000 ms, for
        // example 37000.
        val wait = HotTimeWorker().readOffset(0)
        assertTrue(wait in 1000L..60000L)
        assertEquals(0L, wait % 1000L)
    }

    @Test
    fun theHotListShowsEachNewsItemsTitle() {
        HotWidgetProvider.getState().items = listOf(ShareMessage().apply { description = "storm" })
        val context = RuntimeEnvironment.getApplication()
        val factory = HotListService.HotListFactory(context)
        factory.onCreate()
        val row = factory.getViewAt(0).apply(context, FrameLayout(context))
        // Row text is the 1-based position followed by the description, so the first row with
        // "storm" reads "1storm".
        assertEquals("1storm", row.findViewById<TextView>(R.id.brb)!!.text.toString())
        // stateRef outlives the test, so it gets a new empty ListState.
        HotWidgetProvider.stateRef.set(ListState())
    }
}
