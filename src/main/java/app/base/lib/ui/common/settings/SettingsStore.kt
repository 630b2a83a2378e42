package app.base.lib.ui.common.settings

import com.tencent.mmkv.MMKV

/** The app's switches in MMKV: a value by its key, null when it was never set. */
class SettingsStore private constructor() {
    fun getValue(key: String): Any? = MMKV.defaultMMKV().let { if (it.containsKey(key)) it.decodeBool(key, false) else null }

    companion object {
        private val store by lazy { SettingsStore() }

        @JvmStatic
        fun getInstance() = store
    }
}
