/*
 * Checks that building WXManager with an activity copies the privacy flag from the default MMKV
 * store into WXManager.privacyAgreed. This is done once with false and once with true, and the
 * activity is destroyed at the end.
 */
package com.mc.cpyr.wxsdk

import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXManagerTest {

    @Test
    fun readsThePrivacyFlagAndLeavesWithItsPage() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // the flag's key is a hidden string, so empty
        MMKV.defaultMMKV().encode("", false)
        // The same activity serves both arguments. Each construction reads the stored value again,
        // so the second one sees true.
        WXManager(page.get(), page.get())
        assertEquals(false, WXManager.privacyAgreed.value)

        MMKV.defaultMMKV().encode("", true)
        WXManager(page.get(), page.get())
        assertEquals(true, WXManager.privacyAgreed.value)
        // Destroying the activity ends the lifecycle that both managers were handed.
        page.destroy()
    }
}
