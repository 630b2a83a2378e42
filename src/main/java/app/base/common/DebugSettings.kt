/*
 * Reads the console's debug switch from the default key-value store on every access, so a change
 * shows at once. An unset key reads as false.
 */
package app.base.common

import app.expiry.StoreKeys
import com.tencent.mmkv.MMKV

/** The console's debug switch. */
class DebugSettings private constructor() {
    val isEnabled: Boolean get() = MMKV.defaultMMKV().decodeBool(StoreKeys.enabledKey, false)

    companion object {
        private val holder by lazy { DebugSettings() }

        fun getInstance() = holder
    }
}
