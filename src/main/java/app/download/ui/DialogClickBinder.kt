/*
 * Attaches a click handler to one view inside a chained filter dialog. On click it writes a debug
 * log entry and dismisses that dialog. It then opens an AlertDialog in the owner fragment's
 * context, where the positive button is handled by FinishClickListener(owner) and the negative
 * button by EmptyClickListener.
 */
package app.download.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.common.log.core.output.Logger
import app.main.home.ui.page.download.dialog.chain.ChainedFilter
import com.qq.e.R
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class DialogClickBinder(private val owner: MainFragment) : ChainedFilter.Binder {

    override fun onBind(root: View, ownerBinder: ChainedFilter) {
        root.findViewById<View>(com.android.dctsrjo.zuctsbanana.R.id.si3).setOnClickListener {
            val tag = oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 21)
            val bytes = byteArrayOf()
            // Walks from the last index down, so each byte is XORed with its predecessor before
            // that predecessor is itself changed; with size 0 or 1 the loop body never runs.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with a fixed value instead, and
            // only when the array has at least one element.
            if (bytes.isNotEmpty()) bytes[0] = (91 xor bytes[0].toInt()).toByte()
            Logger.d(tag, String(bytes, Charsets.UTF_8))
            // The filter dialog is dismissed before the alert is built, so both steps happen
            // within the same click.
            ownerBinder.dismiss()

            // requireContext throws IllegalStateException if the owner fragment is no longer
            // attached when the click arrives, and the alert is then not shown.
            val builder = AlertDialog.Builder(owner.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 13))
                .setMessage(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 52))
                .setPositiveButton(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 198), FinishClickListener(owner))
                .setNegativeButton(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 125), EmptyClickListener)
            builder.create().show()
        }
    }
}
