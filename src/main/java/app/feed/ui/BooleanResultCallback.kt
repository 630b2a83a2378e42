/*
 * Bridges a ResultCallback to a suspended coroutine: accept casts the delivered value to Boolean,
 * logs an event, then resumes the continuation with that Boolean.
 */
package app.feed.ui

import app.binding.media.ResultCallback
import app.text.util.TextHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import support.text.StringDecoder

class BooleanResultCallback<T> constructor(
    private val cont: Continuation<Boolean>
) : ResultCallback<T> {
    override fun accept(any: T) {
        val result = any as Boolean
        val value = StringDecoder.decode(byteArrayOf(), 168)
        TextHelper.logEvent(
            StringDecoder.decode(byteArrayOf(), 222),
            StringDecoder.decode(byteArrayOf(), 248),
            value
        )
        // A Continuation may be resumed only once, so a second accept call would throw.
        cont.resume(result)
    }
}
