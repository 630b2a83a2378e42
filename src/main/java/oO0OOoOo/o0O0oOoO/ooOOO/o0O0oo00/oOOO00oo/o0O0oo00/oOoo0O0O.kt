package oO0OOoOo.o0O0oOoO.ooOOO.o0O0oo00.oOOO00oo.o0O0oo00

import com.tencent.mmkv.MMKV

/** Reads flags of the app's key-value store. */
class oOoo0O0O {
    fun o0O0oo00(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

    companion object {
        @JvmField
        val ooOOO_3 = oOoo0O0O()
    }
}
