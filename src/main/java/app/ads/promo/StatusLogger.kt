package app.ads.promo

import app.crash.report.DebugLog
import app.binding.media.ResultCallback
import app.strings.codec.ByteArrayStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

object StatusLogger : ResultCallback<AdStatus> {

    override fun accept(status: AdStatus) {
        val tag = ByteArrayStringDecoder.decode(byteArrayOf(), 219)
        // Undo the chained XOR encoding of the bytes
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (214.toByte().toInt() xor bytes[0].toInt()).toByte()
        DebugLog.logDebug(tag, "${String(bytes)}${StringDecoder.decode(byteArrayOf(), 73)}$status")
    }
}
