/*
 * Checks under Robolectric that a hot-news screen already showing one keyword, when handed a
 * second keyword in a new intent, shows a list titled with that new keyword.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Looper
import app.hot.input.listener.ListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotNewsActivityTest {

    @Test
    fun aNewKeywordOpensTheListOfThatKeyword() {
        // the keyword's extra key is a hidden string, so empty
        val screen = Robolectric.buildActivity(HotNewsActivity::class.java, Intent().putExtra("", "rain")).setup()
        screen.newIntent(Intent().putExtra("", "snow"))
        // Runs work queued on the main looper, such as a pending fragment commit, before the
        // fragments are read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.get().supportFragmentManager.fragments.filterIsInstance<ListFragment>().last()
        assertEquals("snow", list.binding.titleView.text.toString())
    }
}
