/*
 * Handles the confirm button. It reports true with button number 1 to the dialog's callback and
 * then clears it, so the answer is given once. It records the confirm on the popup config and
 * dispatches an event with a copy of the view model's parameters plus one added entry.
 */
package app.ui.fingerprint.layout

import android.view.View
import app.cache.util.CacheEventDispatcher
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class ConfirmClickListener(val fragment: AdDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.callback?.onResult(fragment, true, 1)
        fragment.callback = null
        fragment.viewModel.popupConfig.reportConfirm()
        val map = fragment.viewModel.getParams().toMutableMap()
        map[o0O0oOoO_2.ooOoO0o(byteArrayOf(), 142)] =
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 39)
        // Each byte is XORed with the one before it, the first one with a fixed key.
        val bytes = byteArrayOf()
        // Walks backward so each byte is combined with its neighbor before that neighbor is
        // rewritten: bytes a, b, c become a^190, b^a, c^b.
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (190 xor bytes[0].toInt()).toByte()
        CacheEventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), map)
    }
}
