/*
 * Computes two strings when the object is first accessed: keyName from its property initializer
 * and label from the init block. The init block also makes several further decode calls before it
 * assigns label. Kotlin runs property initializers and init blocks in textual order, so keyName is
 * already set when init starts.
 */
package app.fragment.core

import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

object StringTable {
    /**
     * Computed once, when the object is first accessed, and then never reassigned.
     */
    val keyName = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 218)
    /**
     * Declared without an initializer, so the init block must assign it exactly once on every path
     * before the object finishes initializing.
     */
    val label: String

    init {
        // The strings decoded here are not kept.
        run {
            val bytes = byteArrayOf()
            // The array is passed to the decoder and then read back as UTF-8; each of these blocks
            // follows the same pattern with a different number.
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 94)
            String(bytes, Charsets.UTF_8)
        }
        run {
            val bytes = byteArrayOf()
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 177)
            String(bytes, Charsets.UTF_8)
        }
        run {
            val bytes = byteArrayOf()
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 177)
            String(bytes, Charsets.UTF_8)
        }
        run {
            val bytes = byteArrayOf()
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 57)
            String(bytes, Charsets.UTF_8)
        }
        run {
            val bytes = byteArrayOf()
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 220)
            String(bytes, Charsets.UTF_8)
        }
        run {
            val bytes = byteArrayOf()
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 206)
            String(bytes, Charsets.UTF_8)
        }
        run {
            val bytes = byteArrayOf()
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 65)
            String(bytes, Charsets.UTF_8)
        }
        run {
            val bytes = byteArrayOf()
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 198)
            String(bytes, Charsets.UTF_8)
        }
        run {
            val bytes = byteArrayOf()
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 134)
            String(bytes, Charsets.UTF_8)
        }
        run {
            val bytes = byteArrayOf()
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 67)
            String(bytes, Charsets.UTF_8)
        }
        run {
            val bytes = byteArrayOf()
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 61)
            String(bytes, Charsets.UTF_8)
        }
        run {
            val bytes = byteArrayOf()
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 243)
            String(bytes, Charsets.UTF_8)
        }
        run {
            val bytes = byteArrayOf()
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 42)
            String(bytes, Charsets.UTF_8)
        }
        run {
            val bytes = byteArrayOf()
            oO0OOoOo.o0O0oOoO.ooOOO.ooOOO.o0O0oo00.o0O0oo00.o0O0oo00(bytes, 206)
            String(bytes, Charsets.UTF_8)
        }
        // These calls run in order on first access; if any of them throws, initialization of the
        // object fails and the JVM reports the failure to the accessing code.
        o0O0oOoO_2.ooOoO0o(byteArrayOf(), 32)
        // This is the only assignment to label, made after all the decode calls above have
        // completed.
        label = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 152)
        oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 62)
    }
}
