/*
 * Drives AdCountdownHelper.showAd with two dialog kinds, and once with sync turned off, and checks
 * three things: what each dialog shows, when its countdown ends, and which result code reaches the
 * callback. RxJava's computation scheduler is replaced by a TestScheduler, so countdowns move only
 * when the test advances that virtual clock. The main looper is idled after each step so that
 * posted UI updates land before the asserts. The shared wallet singleton and the SyncScheduler
 * flag outlive a single test, so both are put back after each one.
 */
package app.ad.countdown

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.bank.rate.ValueController
import app.drawable.shape.GoldDialogBinding
import app.work.sync.SyncScheduler
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdCountdownHelperTest {

    /**
     * Virtual clock whose time moves only on triggerActions or advanceTimeBy, which makes every
     * countdown tick happen at a known point.
     */
    private val clock = TestScheduler()
    private val wallet = ValueController.getInstance()
    /**
     * Captured when the test instance is built, before any reward, so the gold test can measure
     * the raise and tearDown can restore it.
     */
    private val balance = wallet.value

    @After
    fun tearDown() {
        // Drops the scheduler handler so later tests get the real computation scheduler again.
        RxJavaPlugins.reset()
        // Undoes the switch-off made by the no-network test; the other tests need it on.
        SyncScheduler.enabled = true
        // the wallet is one for the whole test run: put back the balance that the reward raised
        wallet.state.setValue(balance)
        wallet.model.rate = balance
    }

    @Test
    fun theGoldDialogShowsItsRewardCountsDownAndGivesItsResultWhenClosed() {
        // Set before showAd so that the countdown is built on the virtual clock rather than a real
        // one.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = GoldDialogFragment.newInstance(2.5f)
        val results = mutableListOf<Int>()
        AdCountdownHelper(activity).showAd(dialog, activity.supportFragmentManager, "") { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        val binding = dialog.binding as GoldDialogBinding
        assertEquals("+2.5\u5143", binding.tvReward.text.toString())
        // triggerActions runs only the work due at virtual time zero, so the first tick shows 3;
        // three more virtual seconds then bring the end, where the text is cleared and the view
        // enabled.
        clock.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3", binding.tvCountdown.text.toString())
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", binding.tvCountdown.text.toString())
        assertTrue(binding.tvCountdown.isEnabled)

        // Showing the gold dialog has already credited its 2.5 to the wallet; the tolerance
        // absorbs float rounding.
        assertEquals(balance + 2.5f, wallet.value, 1e-4f)

        binding.layGold.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the gold dialog reports 0 and removes the dialog from its fragment manager.
        assertEquals(listOf(0), results)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theTipShowsItsButtonWhenItsCountdownEndsAndGivesItsResultWhenTapped() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RewardTipFragment.newInstance()
        val results = mutableListOf<Int>()
        AdCountdownHelper(activity).showAd(dialog, activity.supportFragmentManager, "") { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, dialog.binding.rewardView.visibility)

        // The button stays gone until three virtual seconds have passed.
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, dialog.binding.rewardView.visibility)
        dialog.binding.rewardView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tip reports -2 when tapped, where the gold dialog reports 0.
        assertEquals(listOf(-2), results)
    }

    @Test
    fun withoutTheNetworkNoDialogOpensAndATipShows() {
        // With sync off, showAd shows the n3_ string as a toast instead of adding the dialog, and
        // nothing is registered under the empty tag.
        SyncScheduler.enabled = false
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RewardTipFragment.newInstance()
        AdCountdownHelper(activity).showAd(dialog, activity.supportFragmentManager, "") { }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(activity.getString(com.android.dctsrjo.zuctsbanana.R.string.n3_), ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag(""))
    }
}
