package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.appwidget.hot.worker.HotTimeWorker
import com.android.dctsrjo.zuctsbanana.R
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotWidgetProviderTest {

    @Test
    fun aSavedHotWordIsKeptAndTheWidgetStopsAtItsHiddenWeekdayNames() {
        val input = Robolectric.buildActivity(HotInputActivity::class.java).setup().get()
        input.findViewById<TextView>(R.id.inputEditText)!!.text = "rain"
        input.findViewById<android.view.View>(R.id.submitButton)!!.performClick()

        assertTrue(input.isFinishing)
        assertEquals("rain", HotWidgetProvider.getState().title)
        // The seven weekday names are hidden strings: the list is empty and the widget's draw stops there.
        val manager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        assertThrows(IndexOutOfBoundsException::class.java) {
            manager.createWidget(HotWidgetProvider::class.java, R.layout.q8h)
        }
    }

    @Test
    fun theClockWorkerWaitsForTheNextMinute() {
        val wait = HotTimeWorker().readOffset(0)
        assertTrue(wait in 1000L..60000L)
        assertEquals(0L, wait % 1000L)
    }
}
