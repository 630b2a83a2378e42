/*
 * Holds one screen's popup scene arguments and turns a step number into that step's ad name for
 * the ad loader. state must be set before navigateTo runs or stateLazy is first read.
 */
package ads.plaque.fragment

import app.ads.loader.core.AdLoader
import app.popup.flow.PopupSceneArgs
import androidx.lifecycle.ViewModel

class ScreenViewModel : ViewModel() {

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not kept.
            val bytes = byteArrayOf()
            // Runs backward so each byte is combined with its predecessor before that predecessor
            // is changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (202 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    lateinit var state: PopupSceneArgs

    val stateLazy = lazy { state.buildParams() }

    fun navigateTo(step: Int) {
        // Steps 1 to 4 pick a name, and any other step yields an empty one that returns at the
        // next check.
        val adPath = when (step) {
            1 -> state.stepAdName1
            2 -> state.stepAdName2
            3 -> state.stepAdName3
            4 -> state.stepAdName4
            else -> ""
        }

        if (adPath.isNullOrEmpty()) return

        AdLoader.instance.isLoaded(
            adPath
        )
    }

}
