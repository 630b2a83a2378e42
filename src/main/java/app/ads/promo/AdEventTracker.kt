package app.ads.promo

import android.content.Context
import app.ad.observer.AdRequest
import app.cache.util.CacheEventDispatcher
import app.kots.KotsState
import app.share.core.ui.message.payload.ActivityHook
import app.share.core.ui.message.payload.ShareMessage
import app.strings.codec.ByteArrayStringDecoder
import support.text.StringDecoder

class AdEventTracker : ActivityHook {

    override fun onAttach(context: Context, request: AdRequest?) {
        // Undo the chained XOR encoding of the bytes
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (19.toByte().toInt() xor bytes[0].toInt()).toByte()
        CacheEventDispatcher.logEvent(String(bytes))
    }

    override fun onCreate() {}

    override fun onStart(context: Context, message: ShareMessage) {
        val sub = when (message.type) {
            1 -> {
                val score = message.tags?.size ?: 0
                if (score >= 3) StringDecoder.decode(byteArrayOf(), 225) else StringDecoder.decode(byteArrayOf(), 185)
            }
            else -> StringDecoder.decode(byteArrayOf(), 228)
        }
        val event = StringDecoder.decode(byteArrayOf(), 28)
        val params = mapOf(
            StringDecoder.decode(byteArrayOf(), 2) to message.description.toString(),
            StringDecoder.decode(byteArrayOf(), 247) to sub,
            StringDecoder.decode(byteArrayOf(), 252) to (message.pair?.key ?: StringDecoder.decode(byteArrayOf(), 140)),
            ByteArrayStringDecoder.decode(byteArrayOf(), 37) to message.caption,
            StringDecoder.decode(byteArrayOf(), 64) to ByteArrayStringDecoder.decode(byteArrayOf(), 4)
        )
        CacheEventDispatcher.dispatchEvent(event, params)
    }

    override fun onResume() {}

    override fun onPause(context: Context, request: AdRequest?) {}

    override fun onStop(context: Context, message: ShareMessage) {
        AdOpener.openAd(context)
    }

    override fun onHide() {}

    override fun onDestroy() {}

    override fun onDetach(context: Context, request: AdRequest?) {
        // Undo the chained XOR encoding of the bytes
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (80.toByte().toInt() xor bytes[0].toInt()).toByte()
        CacheEventDispatcher.logEvent(String(bytes))
        if (context is KotsState) {
            context.setKots(false)
        }
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        val event = StringDecoder.decode(byteArrayOf(), 89)
        val key = ByteArrayStringDecoder.decode(byteArrayOf(), 216)
        val state = if (hasFocus) StringDecoder.decode(byteArrayOf(), 139) else ByteArrayStringDecoder.decode(byteArrayOf(), 228)
        CacheEventDispatcher.dispatchEvent(
            event,
            mapOf(key to state)
        )
    }
}
