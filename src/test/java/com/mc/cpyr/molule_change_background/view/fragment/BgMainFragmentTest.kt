/*
 * Launches BgMainFragment through ContainerActivity's route extra and checks that the catalogue
 * load ends in a toast mentioning URL. It then posts two types into the main view model and checks
 * they become tabs and fragment items in the same order.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Looper
import app.module.common.background.databinding.BgBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.container.page.ContainerActivity

@RunWith(RobolectricTestRunner::class)
class BgMainFragmentTest {

    @Test
    fun theCatalogueStopsAtItsHiddenAddressAndItsTypesBecomeTabs() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, Intent().putExtra("", "/change/background/bg"))
            .setup().get()
        // Idling runs the load started at launch, so its toast exists before the check.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as BgMainFragment
        // Only checks that the toast contains URL, not its full wording.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("URL"))

        // Setting typesLiveData by hand drives the fragment's observer once the looper idles.
        fragment.mainViewModel.typesLiveData.value = listOf("city", "sea")
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = (fragment.binding as BgBinding).tlWhiteBgmTab
        assertEquals(listOf("city", "sea"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // One item per type: two types give two items.
        assertEquals(2, fragment.items.size)
    }
}
