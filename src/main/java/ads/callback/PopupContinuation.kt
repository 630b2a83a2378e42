/*
 * Turns a callback-style Boolean result into the result of a suspended coroutine. When accept is
 * called, it records a tracking event under the owner's current log tag and then resumes the
 * waiting continuation with the received flag.
 */
package ads.callback

import androidx.fragment.app.Fragment
import kotlin.Pair
import app.scenes.impl.tracking.SceneTracker
import app.ads.core.functions.BooleanResultConsumer
import app.common.text.codec.bytes.ByteArrayStringDecoder
import shared.core.collect.maps.MapFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PopupContinuation<T, O>(
    val owner: PopupOwner,
    val continuation: Continuation<Boolean>,
) : BooleanResultConsumer {
    override fun accept(
        result: Any?,
        data: Any?,
    ) {
        val fragment = result as Fragment
        // Data must be a non-null Boolean, or the cast throws before tracking and resuming, and
        // the coroutine stays suspended.
        val complete = data as Boolean
        val logTag = owner.fragment.viewModel.state.logTag
        val key = ByteArrayStringDecoder.decode(byteArrayOf(), 62)
        val value = ByteArrayStringDecoder.decode(byteArrayOf(), 174)
        SceneTracker.track(logTag, MapFactory.mapOf(Pair(key, value)))
        continuation.resume(complete)
    }
}
