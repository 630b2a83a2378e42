package app.common.base.support.channel.reader

import java.util.concurrent.Callable

/** Reads the channel (distribution) name that a source gives. */
object ChannelReader {
    @JvmStatic
    fun readChannel(source: Callable<String>): String = runCatching { source.call() }.getOrDefault("")
}
