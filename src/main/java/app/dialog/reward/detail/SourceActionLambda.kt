/*
 * Translates where a reward flow came from into an analytics event.
 */
package app.dialog.reward.detail

import app.cache.util.CacheEventDispatcher
import app.core.text.codec.impl.StringCodec
import com.mc.cpyr.lib_common.utils.Source

object SourceActionLambda: (Source) -> Unit {
    override fun invoke(p1: Source) {
        // Only the two red packet sources log an event. Every other Source is ignored.
        when(p1){
            Source.FROM_RED_PACKET ->{
                CacheEventDispatcher.logEvent(StringCodec.decode(byteArrayOf(), 93))
            }
            Source.FROM_RED_PACKET_WX_PROGRESS ->{
                CacheEventDispatcher.logEvent(StringCodec.decode(byteArrayOf(), 145))
            }
            else -> {}
        }
    }
}
