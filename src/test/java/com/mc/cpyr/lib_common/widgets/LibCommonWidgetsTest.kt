/*
 * Constructs two shared widgets in a Robolectric activity. CommonHeaderToolbar fails during
 * construction, with a StringIndexOutOfBoundsException at the root of the cause chain.
 * MarqueeView's createMessageView turns a String or a MarqueeMessage into a view's text and gives
 * empty text for any other type tried.
 */
package com.mc.cpyr.lib_common.widgets

import android.app.Activity
import app.dialog.reward.progress.ui.marquee.MarqueeMessage
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibCommonWidgetsTest {
    /**
     * JUnit creates a new test instance for each method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theHeaderStopsAtItsWalletsHiddenDefaultColour() {
        val error = assertThrows(Exception::class.java) { CommonHeaderToolbar(activity, null) }
        // Following cause links to the end finds the root failure, however many exceptions wrap
        // it.
        var cause: Throwable = error
        while (cause.cause != null) cause = cause.cause!!
        // Color.parseColor("") reads past the empty colour
        assertEquals(StringIndexOutOfBoundsException::class.java, cause.javaClass)
    }

    @Test
    fun theMarqueeShowsTextAndMessagesAndNothingElse() {
        val marquee = MarqueeView<Any>(activity, null)
        assertEquals("news", marquee.createMessageView("news").text.toString())
        val message = object : MarqueeMessage {
            override fun text(): CharSequence = "won 5"
        }
        assertEquals("won 5", marquee.createMessageView(message).text.toString())
        // An Int is neither text nor a MarqueeMessage, so the view's text is empty.
        assertEquals("", marquee.createMessageView(42).text.toString())
    }
}
