/*
 * Holds two lazily created shared objects: a private SharedPreferences file, whose name is
 * decrypted on first access and opened through SafeSDK's context, and a single Gson instance.
 */
package app.storage.providers

import android.content.Context
import app.security.strings.StringCipherHolder
import com.dn.dg.SafeSDK
import com.google.gson.Gson
import lib.cipher.text.TextCipher

object StorageProviders {

    /**
     * Because of JvmField, Java callers get the Lazy itself and must read its value to create the
     * preferences.
     */
    @JvmField
    val prefs = lazy {
        SafeSDK.context.getSharedPreferences(
            (StringCipherHolder.cipher as TextCipher).decrypt(byteArrayOf()), Context.MODE_PRIVATE)
    }

    @JvmField
    val gson = lazy {
        Gson()
    }
}
