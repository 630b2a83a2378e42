/*
 * Reports whether the keyguard is showing, and answers false when the service lookup gives null or
 * an object of another type.
 */
package app.crash.report

import android.app.KeyguardManager
import android.content.Context
import app.security.strings.codec.impl.TextDecoder

object KeyguardHelper {
    fun isDeviceLocked(context: Context): Boolean {
        val service = context.getSystemService(TextDecoder.decode(byteArrayOf(), 78))
        // A null service or one of another type gives null here instead of throwing.
        val keyguard = service as? KeyguardManager
        return keyguard?.isKeyguardLocked ?: false
    }
}
