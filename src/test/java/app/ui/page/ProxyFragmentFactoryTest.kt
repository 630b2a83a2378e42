/*
 * Drives the charge screen built by ProxyFragmentFactory in a Robolectric activity. The factory
 * creates and registers a BatteryChargeScreenFragment, the fragment is committed, and the main
 * looper is idled so its start-up work runs. The charge reading fails away from the commit, so its
 * error is taken from RxJava's global handler with a timeout, and tearDown restores the default
 * handler. The second half taps the tip icon, follows the tip's stop button to the confirmation
 * dialog, and then destroys the activity.
 */
package app.ui.page

import ad.config.model.RemoteConfig
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.callback2.Listener
import app.download.databinding.FragmentBatteryChargeScreenBinding
import app.download.dialog.BatteryChargeScreenFragment
import app.fragment.core.FragmentConfig
import app.fragment.factory.PageConfig
import com.android.dctsrjo.zuctsbanana.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProxyFragmentFactoryTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun theChargeScreenTogglesItsTipAndStopsReadingTheChargeAtTheBatteryMonitorsHiddenServiceName() {
        // A blocking queue lets the test wait for an error that may be reported after the commit
        // has returned.
        val errors = LinkedBlockingQueue<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        // The controller is kept as well as the activity, so the test can destroy it at the end.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        val rule = RemoteConfig.RouteRule()
        val factory = ProxyFragmentFactory(PageConfig(rule, "charge"))
        val page = factory.createFragment(rule, object : Listener {
            override fun onEvent() {}
        }) as BatteryChargeScreenFragment
        factory.register(FragmentConfig(activity, page))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Idling runs the tasks posted to the main looper during the commit, and these start the
        // charge reading.
        shadowOf(Looper.getMainLooper()).idle()

        // the charge info is read from the battery monitor, which asks for its service by a hidden name
        val stop = errors.poll(10, TimeUnit.SECONDS)!!
        // The message naming the service sits two causes deep in the reported error.
        assertTrue(stop.cause!!.cause!!.message!!.contains("BatteryManager"))

        // the tip icon opens the tip; its stop button asks before it closes the screen
        val guide = (page.requireBinding() as FragmentBatteryChargeScreenBinding).ivGuide
        guide.performClick()
        // The click disables the icon while the tip is open.
        assertFalse(guide.isEnabled)
        // The tip is a PopupWindow, so it is found through the application's shadow and not in the
        // activity's view tree.
        val tip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(tip.isShowing)
        tip.contentView.findViewById<TextView>(R.id.lkm)!!.performClick()
        // Idling lets the work posted by the click run: the tip closes and the confirmation dialog
        // appears.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tip.isShowing)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        host.destroy() // lets go of the router's home page and its config observer
    }
}
