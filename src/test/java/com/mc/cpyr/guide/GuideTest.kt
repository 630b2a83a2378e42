/*
 * Builds a Guide for a TextView in a Robolectric activity. Showing it fails with a
 * NullPointerException whose message names WindowManager. A Builder that has already built refuses
 * any further setting with BuildException.
 */
package com.mc.cpyr.guide

import android.widget.TextView
import androidx.activity.ComponentActivity
import app.search.banner.IconItem
import com.mc.cpyr.guide.config.BuildException
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuideTest {

    @Test
    fun showingTheGuideStopsAtTheHiddenNameOfTheWindowService() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val target = TextView(activity)
        activity.setContentView(target)
        // The builder takes the target view and one tip, and build then ties the guide to the
        // activity.
        val guide = Guide.Builder().setTargetView(target).addTip(IconItem(0)).build(activity)

        // the target's place on the screen is read through getSystemService(""), which has no service
        val stop = assertThrows(NullPointerException::class.java) { guide.show(activity) }
        // The message is also passed as the assertion text, so an unexpected failure shows what it
        // was.
        assertTrue(stop.message, stop.message!!.contains("WindowManager"))
    }

    @Test
    fun aBuiltGuideTakesNoMoreSettings() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val builder = Guide.Builder()
        // build is called only for its effect on the builder; the guide it returns is dropped.
        builder.build(activity)

        // A setter called after build, here setCancelable, throws BuildException.
        assertThrows(BuildException::class.java) { builder.setCancelable(false) }
    }
}
