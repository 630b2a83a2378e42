/*
 * Observes animation events and, for tagged ones, sets the red packet dialog title to the event
 * name followed by the yuan sign. The amount part is enlarged and coloured. Untagged events leave
 * the title unchanged.
 */
package app.dialog.reward.detail

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.animation.AnimationEvent
import app.core.text.codec.impl.StringCodec
import app.common.lib.core.databinding.DialogRedPacketBinding
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketTextObserver<T : AnimationEvent>(val dialogHolder: RedPacketDialogLambda) :
    Observer<T> {

    override fun onChanged(event: T) {
        if (event.isTagged){
            val dialog = dialogHolder.dialog
            val packetId = RedPacketDialog.INITIAL_VALUE
            // The cast throws if the dialog's binding is not a DialogRedPacketBinding.
            val titleView = (dialog.binding as DialogRedPacketBinding).titleView

            // A null name produces "null元", and numText is then null, so no spans are applied.
            val text16 = "${event.name}" + "元"
            val numText = event.name
            val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 205))

            val spannableString30 = SpannableString(text16)
            if (numText != null && color != 0) {
                // The text begins with the name, so any non-null name is found at index 0. For
                // example, "12.5" in "12.5元" gives a span from 0 to 4, leaving the yuan sign
                // unstyled.
                val s_start = text16.indexOf(numText)
                if (s_start >= 0) {
                    val s_end = s_start + numText.length
                    spannableString30.setSpan(
                        AbsoluteSizeSpan(53, true),
                        s_start,
                        s_end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString30.setSpan(
                        ForegroundColorSpan(color),
                        s_start,
                        s_start + numText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            titleView.text = spannableString30
        }
    }
}
