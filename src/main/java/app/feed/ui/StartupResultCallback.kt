/*
 * Resumes a suspended startup step when a ResultCallback delivers an Int result code. accept logs
 * the step's source description together with the code, then resumes the continuation with true
 * whatever the code is.
 */
package app.feed.ui

import app.binding.media.ResultCallback
import app.startup.sdk.PermissionRequester
import app.text.decode.ByteArrayStringDecoder
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import support.text.StringDecoder

class StartupResultCallback<T> constructor(
    val cnt: SimpleStartupActivity.StartupStep,
    private val cont: Continuation<Boolean>,
) : ResultCallback<T> {

    override fun accept(any: T) {
        // A value that is not an Int throws ClassCastException here, so the continuation is never
        // resumed.
        val resultCode = any as Int
        PermissionRequester.logger().log(
            ByteArrayStringDecoder.decode(
                byteArrayOf(), 126
            ) + cnt.`val$source`.describe() + StringDecoder.decode(byteArrayOf(), 0) + resultCode
        )
        cont.resume(true)
    }
}
