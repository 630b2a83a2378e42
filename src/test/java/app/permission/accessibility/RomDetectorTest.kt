/*
 * Checks RomDetector.detectRomName for manufacturers set through ShadowBuild. A known or unknown
 * maker without a ROM description gets the same default name, and an empty maker gets an empty
 * name.
 */
package app.permission.accessibility

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class RomDetectorTest {

    @Test
    fun aMakerWithoutRomDescriptionGetsTheDefaultRom() {
        // The manufacturer is global Build state, so it is set before each call.
        ShadowBuild.setManufacturer("Xiaomi")
        // the folder of the ROM ids is a hidden string, so empty
        assertEquals("/902", RomDetector.detectRomName())

        ShadowBuild.setManufacturer("robolectric")
        assertEquals("/902", RomDetector.detectRomName())
    }

    @Test
    fun noMakerNoRom() {
        ShadowBuild.setManufacturer("")
        assertEquals("", RomDetector.detectRomName())
    }
}
