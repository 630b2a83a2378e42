/*
 * Keeps boolean flags in the default MMKV store and hands out one lazily created shared instance.
 * isEnabled reads false until a value has been stored under its key.
 */
package app.image.utils

import com.tencent.mmkv.MMKV
import app.codec.ByteArrayStringDecoder

class SettingsStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    val isEnabled: Boolean
        get() = mmkv.decodeBool(ByteArrayStringDecoder.decode(byteArrayOf(), 26), false)

    /** The permission dialog shows until it has been shown once. */
    fun shouldShowPermissionDialog(): Boolean = !isEnabled

    fun setEnabled(enabled: Boolean) {
        mmkv.encode(ByteArrayStringDecoder.decode(byteArrayOf(), 89), enabled)
    }

    companion object {
        private val instanceLazy = lazy { SettingsStore() }

        val instance: SettingsStore
            get() = instanceLazy.value
    }
}
