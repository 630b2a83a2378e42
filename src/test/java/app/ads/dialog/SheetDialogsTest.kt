/*
 * Shows ConfirmDialogFragment twice in one activity. It checks the result code each button leaves
 * on the dialog and that the dialog removes itself after a tap.
 */
package app.ads.dialog

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SheetDialogsTest {
    /**
     * Lazy, so the activity is built inside the running Robolectric test, once per test instance.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun confirmDialogEndsWithTheButtonsResult() {
        val dialog = ConfirmDialogFragment()
        dialog.show(activity.supportFragmentManager, "confirm")
        idle()
        dialog.binding.confirmButton.performClick()
        idle()
        // The confirm button leaves RESULT_OK, which is -1, and the fragment manager is empty
        // afterwards.
        assertEquals(Activity.RESULT_OK, dialog.resultCode)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        val other = ConfirmDialogFragment()
        other.show(activity.supportFragmentManager, "confirm")
        idle()
        other.binding.secondaryButton.performClick()
        idle()
        // The secondary button leaves -3, a code distinct from both RESULT_OK and RESULT_CANCELED.
        assertEquals(-3, other.resultCode)
    }

}
