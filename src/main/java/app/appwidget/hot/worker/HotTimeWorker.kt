/*
 * Keeps the widget current once a minute. subscribe() logs, runs WidgetUpdater.instance.update()
 * on the main dispatcher and reports true. readOffset() returns the milliseconds left until the
 * next whole minute.
 */
package app.appwidget.hot.worker

import app.appwidget.hot.WidgetUpdater
import app.core.log.ext.debug
import app.core.log.impl.AppLogger
import app.core.model.playback.DefaultPlayer
import app.text.codec.ByteStringDecoder
import app.text.format.ArgAppender
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.runtime.StringDecoder

class HotTimeWorker : DefaultPlayer() {
    companion object {
        init {
            // Decoder call made at class load; its result is unused.
            StringDecoder.decode(byteArrayOf(), 136)
        }
    }

    override suspend fun subscribe(): Boolean {
        AppLogger.debug(ByteStringDecoder.decode(byteArrayOf(), 128), StringDecoder.decode(byteArrayOf(), 49))

        // subscribe suspends until the update finishes on the main thread, so true is returned
        // only afterwards.
        withContext(Dispatchers.Main) {
            WidgetUpdater.instance.update()
        }
        return true
    }

    override fun readOffset(amount: Int): Long {
        var secondOfMinute = Calendar.getInstance().get(Calendar.SECOND)
        // The clamp keeps the second within 0 to 59, so the wait is 1 to 60 seconds.
        if (secondOfMinute < 0) {
            secondOfMinute = 0
        } else if (secondOfMinute > 60 - 1) {
            secondOfMinute = 60 - 1
        }
        // At second 42 this is 18, returned as 18000 ms; at second 0 it is a full 60000 ms.
        val waitSeconds = 60 - secondOfMinute
        val tag = ByteStringDecoder.decode(byteArrayOf(), 42)
        val builder = StringBuilder()
        ArgAppender.appendDecoded(byteArrayOf(), 97, builder, secondOfMinute)
        AppLogger.debug(
            tag,
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 140)).append(waitSeconds).toString()
        )
        return waitSeconds * 1000L
    }
}
