/*
 * Keep-annotated data class holding three flags and two integers. Its toString interleaves
 * decrypted text segments with each field value, in declaration order.
 */
package com.dn.dg.data

import app.security.strings.StringCipherHolder
import androidx.annotation.Keep
import lib.cipher.text.TextCipher

@Keep
data class SafeCtrParams(
    val startD: Boolean = false,
    val startLR: Boolean = false,
    val exitApp: Boolean = true,
    val checkStatus: Int,
    val danger: Int
) {
    override fun toString(): String{
        // The cipher holder is cast to TextCipher once. Six decrypt calls then supply the text
        // before, between and after the five fields.
        val cipher = StringCipherHolder.cipher as TextCipher
        return cipher.decrypt(byteArrayOf()) + startD +
            cipher.decrypt(byteArrayOf()) + startLR +
            cipher.decrypt(byteArrayOf()) + exitApp +
            cipher.decrypt(byteArrayOf()) + checkStatus +
            cipher.decrypt(byteArrayOf()) + danger +
            cipher.decrypt(byteArrayOf())
    }
}
