/*
 * Checks the phrase page under Robolectric. One test builds the fragment from its router path and
 * expects attaching it to fail while inflating, with the innermost cause thrown from
 * Color.parseColor. The other test sets a Report on a PhraseViewModel and checks which Slot
 * findCurrentItem returns.
 */
package com.mc.cpyr.module_phrase.ui

import android.view.InflateException
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.phrase.ad.PhraseViewModel
import app.records.model.Snapshot
import app.state.Report
import app.state.Slot
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {

    @Test
    fun thePhrasePageOpensByItsRouteUpToTheHiddenColourOfItsWalletBadge() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // ARouter turns the path into a fragment instance, and the cast fails the test if the
        // route yields anything other than PhraseFragment.
        val page = ARouter.getInstance().build("/phrase/new").navigation() as PhraseFragment
        val stop = assertThrows(InflateException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        // The inflation error wraps the original throwable one or more levels deep, so this walks
        // to the innermost cause. The later first call throws if none of that cause's frames are
        // in Color.
        var cause: Throwable = stop
        while (cause.cause != null) cause = cause.cause!!
        assertEquals("parseColor", cause.stackTrace.first { it.className == "android.graphics.Color" }.methodName)
    }

    @Test
    fun theCurrentItemIsTheChoiceThatCompletesTheLevel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[PhraseViewModel::class.java]
        // Before any page data is posted, the lookup yields null.
        assertNull(viewModel.findCurrentItem())
        val word = Snapshot(0, "", "", "", "", "", null)
        val answer = Slot(2, "b")
        // Of the three slots, only Slot(2, "b") matches both the 2 and the "b" given to the
        // Report. The test expects that same instance back, and it sits in neither the first nor
        // the last position.
        viewModel.pageLiveData.value = Report(1, 2, word, word, "b", emptyList(), listOf(Slot(0, "a"), answer, Slot(1, "c")))
        assertEquals(answer, viewModel.findCurrentItem())
    }
}
