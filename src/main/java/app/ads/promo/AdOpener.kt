package app.ads.promo

import ad.dialog.launcher.AdLauncher
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.crash.report.DebugLog
import app.strings.codec.ByteArrayStringDecoder
import com.vellafen.api.biz.ad.AdActivity
import support.text.StringDecoder

object AdOpener {

    init {
        StringDecoder.decode(byteArrayOf(), 128)
    }

    fun openAd(context: Context) {
        val activity = context as? FragmentActivity
        if (activity == null) {
            DebugLog.logDebug(
                StringDecoder.decode(byteArrayOf(), 37),
                ByteArrayStringDecoder.decode(byteArrayOf(), 225) + context +
                    ByteArrayStringDecoder.decode(byteArrayOf(), 90)
            )
            return
        }
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        val lifecycle = activity.lifecycle
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // Undo the chained XOR encoding of the bytes
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (212.toByte().toInt() xor bytes[0].toInt()).toByte()
        val request = AdActivity.AdRequest(String(bytes)).apply {
            visible = false
        }
        AdLauncher.launch(context, request, true, StatusLogger)
    }
}
