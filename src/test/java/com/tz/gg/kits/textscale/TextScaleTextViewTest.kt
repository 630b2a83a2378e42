package com.tz.gg.kits.textscale

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextScaleTextViewTest {

    @Test
    fun scalesItsTextByTheStoredFontLevel() {
        MMKV.defaultMMKV()!!.encode("", 3) // the level's key is a hidden string
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = TextScaleTextView(activity, null)
        view.setBaseTextSize(10f)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(13f, view.textSize / activity.resources.displayMetrics.scaledDensity, 0.01f)
    }
}
