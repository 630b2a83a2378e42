/*
 * Draws a DrawableCenterButton that has text and no drawables at 200 by 50. It checks that drawing
 * sets the right padding to the width the text leaves over.
 */
package com.mc.cpyr.lib_camera.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrawableCenterButtonTest {

    @Test
    fun aButtonWithNoSideIconCentresItsText() {
        val button = DrawableCenterButton(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        button.text = "ok"
        button.layout(0, 0, 200, 50)
        button.draw(Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)))
        // With a 200 pixel wide button, the right padding is 200 minus the measured width of "ok",
        // truncated to an int. A text width of 30.5, for example, gives 169.
        assertEquals((200 - button.paint.measureText("ok")).toInt(), button.paddingRight)
    }
}
