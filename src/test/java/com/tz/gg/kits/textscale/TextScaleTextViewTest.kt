package com.tz.gg.kits.textscale

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.fontscale.ui.FontScaleManager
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
        // the manager reads the level from the store once (its key is a hidden string): another page may have made it
        FontScaleManager.getInstance().scaleLevel.value = 3
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = TextScaleTextView(activity, null)
        view.setBaseTextSize(10f)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(13f, view.textSize / activity.resources.displayMetrics.scaledDensity, 0.01f)
        FontScaleManager.getInstance().scaleLevel.value = 2
    }
}
