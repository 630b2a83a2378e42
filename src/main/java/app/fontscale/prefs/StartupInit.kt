/*
 * Runs a fixed series of StringCipher and o0O0oOoO_2 calls once, when StartupInit's companion is
 * first initialized, and records completion in begin.
 */
package app.fontscale.prefs

import io.reactivex.rxjava3.functions.BiConsumer
import app.codec.StringCipher
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

interface StartupInit : BiConsumer<String, Int> {
    companion object {
        /**
         * Evaluated during companion initialization, so any access to begin triggers the whole
         * sequence exactly once.
         */
        val begin: Boolean = begin()

        private object StartupHolder {

            init {
                o0O0oOoO_2.ooOoO0o(byteArrayOf(), 163)
                StringCipher.decode(byteArrayOf(), 163)
                StringCipher.decode(byteArrayOf(), 213)
                StringCipher.decode(byteArrayOf(), 116)
            }
        }

        private fun begin(): Boolean {
            // Referencing the holder forces its init block to run here, so its four calls finish
            // before the calls below.
            StartupHolder

            StringCipher.decode(byteArrayOf(), 52)
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 164)
            StringCipher.decode(byteArrayOf(), 253)
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 105)

            return true
        }
    }
}
