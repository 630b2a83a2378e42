/*
 * Opens the about page through ContainerActivity by its route in the intent, then checks three
 * things: the page's list, the console dialog reached by tapping the version row, and the
 * console's status line. openAboutController keeps the controller so a test can drive the
 * activity's lifecycle. tapVersion clicks row 0 and returns the newest ConsoleFragment3. The
 * status test sets a minimal AdConfig in AppConfigManager and clears it in finally.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.about.page.databinding.AboutBinding
import app.api.service.AppConfigManager
import app.cache.util.AppManager
import app.config.store.AdConfig
import app.console.props.ConsoleFragment3
import com.android.dctsrjo.zuctsbanana.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import router.container.page.ContainerActivity

@RunWith(RobolectricTestRunner::class)
class WallpaperAboutFragmentTest {

    private fun openAbout(): ContainerActivity = openAboutController().get()

    private fun openAboutController(): ActivityController<ContainerActivity> {
        val intent = Intent().putExtra("", "/lib_camera/about")
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        // Idling lets the routed fragment be added before the tests look it up.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun tapVersion(activity: ContainerActivity): ConsoleFragment3 {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // last() picks the console from the latest tap, even if consoles from earlier taps are
        // still in the fragment manager.
        return activity.supportFragmentManager.fragments.filterIsInstance<ConsoleFragment3>().last()
    }

    @Test
    fun opensByItsRouteAndListsItsItemsWithTheVersion() {
        val activity = openAbout()
        // single() asserts that the route put exactly one fragment into the activity.
        val page = activity.supportFragmentManager.fragments.single() as WallpaperAboutFragment
        val list = (page.getBinding() as AboutBinding).recyclerView

        assertFalse(activity.isFinishing)
        // The list has five rows, and the first is the version row.
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals("v1.0", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.contentView)!!.text)
    }

    @Test
    fun theVersionRowOpensTheConsoleWhoseSwitchIsKept() {
        val activity = openAbout()
        val console = tapVersion(activity)
        assertEquals(3, console.recyclerView.adapter!!.itemCount)
        // The checkbox starts unchecked. After a click, a dismiss, and a new console opened from
        // the same row, it reads checked, so its state outlives the dialog.
        assertFalse(console.binding.checkBox.isChecked)
        console.binding.checkBox.performClick()
        console.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(tapVersion(activity).binding.checkBox.isChecked)
    }

    @Test
    fun theConsoleStatusRowShowsHowManyPagesAreStarted() {
        // The config is set before the page opens and reset to null in finally, so a failing
        // assertion cannot leave it behind for other tests.
        AppConfigManager.getInstance().configData.set(Gson().fromJson("""{"b":{}}""", AdConfig::class.java))
        try {
            // pages that earlier tests of this JVM left started are counted too
            val before = AppManager.instance.startedCount.get()
            val controller = openAboutController()
            val status = tapVersion(controller.get()).adapter.getItem(0)!!
            // The summary fills in some time after the tap. Each of up to 40 rounds sleeps 25 ms
            // and idles while it is still empty, about one second in all.
            repeat(40) { if (status.summary.isEmpty()) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }

            // The count must be one higher than the baseline, for the about activity that is now
            // started.
            assertTrue(status.summary.toString(), status.summary.endsWith("startedActivities=${before + 1})"))
            controller.pause().stop()
            // Pausing and stopping the activity must bring the count back down to the baseline.
            assertEquals(before, AppManager.instance.startedCount.get())
        } finally {
            AppConfigManager.getInstance().configData.set(null)
        }
    }
}
