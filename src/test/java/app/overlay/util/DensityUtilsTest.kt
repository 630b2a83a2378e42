/*
 * Checks that dpToPx scales by screen density alone.
 */
package app.overlay.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DensityUtilsTest {
    @Test
    @Config(qualifiers = "xhdpi")
    fun dpAreConvertedByTheScreensDensityWhateverTheFontSize() {
        // If the conversion used scaled density, a font scale of 1.3 would give 26. At xhdpi, with
        // density 2, 10 dp is 20 px.
        RuntimeEnvironment.setFontScale(1.3f)

        assertEquals(20, dpToPx(RuntimeEnvironment.getApplication(), 10f))
    }
}
