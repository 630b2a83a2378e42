/*
 * Parameterless action that first dispatches a cache event and then reports a face event through
 * FaceTypeManager, in that order.
 */
package app.fenriza.pager

import app.ad.display.FaceTypeManager
import app.cache.util.CacheEventDispatcher
import com.util.text.codec.core.StringDecoder
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

object ZeroArgAction : () -> Unit {
    override fun invoke() {
        CacheEventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 63))
        FaceTypeManager.reportFaceEvent(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 95))
    }
}
