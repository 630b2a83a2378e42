package app.image.utils

import com.tencent.mmkv.MMKV
import app.codec.ByteArrayStringDecoder

class SettingsStore {
    private val store: MMKV = MMKV.defaultMMKV()

    val isEnabled: Boolean
        get() = store.decodeBool(ByteArrayStringDecoder.decode(byteArrayOf(), 26), false)

    fun setEnabled(enabled: Boolean) {
        store.encode(ByteArrayStringDecoder.decode(byteArrayOf(), 89), enabled)
    }

    companion object {
        private val instanceLazy = lazy { SettingsStore() }

        val instance: SettingsStore
            get() = instanceLazy.value
    }
}
