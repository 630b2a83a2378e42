/*
 * Handles the dismiss button like the confirm handler, but reports button number 2 and makes no
 * confirm report on the popup config. It adds its own extra entry to the copied parameters before
 * dispatching the decoded event name.
 */
package app.ui.fingerprint.layout

import android.view.View
import app.cache.util.CacheEventDispatcher

class DismissClickListener(val fragment: AdDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.callback?.onResult(fragment, true, 2)
        fragment.callback = null
        val map = fragment.viewModel.getParams().toMutableMap()
        map[oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 253)] =
            oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 237)
        // Each byte is XORed with the one before it, the first one with a fixed key.
        val bytes = byteArrayOf()
        // Runs no steps for fewer than two bytes, and the guard below keeps an empty array from
        // touching index 0.
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (190 xor bytes[0].toInt()).toByte()
        CacheEventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), map)
    }
}
