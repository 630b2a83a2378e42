/*
 * Holds a window message that Gson fills from the JSON field names in the annotations, plus two
 * category constants in the companion. The raw fields are nullable, and each public getter turns
 * null into an empty string or, for the loading and finish texts, into a decoded default.
 */
package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import com.toolkit.text.codec.bytes.ByteStringDecoder
import java.io.Serializable
import shared.text.StringDecoder

class WinMsg : Serializable {

    companion object {

        private val CATE_UNLOCK: String

        init {
            // each byte is chained with XOR to the one before it, the first one to a fixed seed
            val bs = byteArrayOf()
            // The loop walks from the end so that each byte is combined with its neighbour before
            // that neighbour is itself changed.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (138.toByte().toInt() xor bs[0].toInt()).toByte()
            CATE_UNLOCK = String(bs, Charsets.UTF_8)
        }

        @JvmField
        val CATE_HOME: String = StringDecoder.decode(byteArrayOf(), 122)
    }

    @SerializedName("msgId")
    var id: String = ""

    @SerializedName("msgType")
    var cateType: String = ""

    /**
     * Gson can write null here when the JSON holds an explicit null, which is why the getter below
     * falls back to an empty string.
     */
    @SerializedName("icon1")
    var _icon1Uri: String? = ""
    val icon1Uri:String get() = _icon1Uri ?: ""

    @SerializedName("text1")
    var _text1: String? = ""
    val text1: String get() = _text1 ?: ""

    @SerializedName("icon2")
    var _icon2Uri: String? = ""
    val icon2Uri: String get() = _icon2Uri ?: ""

    @SerializedName("text2")
    var _text2: String? = ""
    val text2: String get() = _text2 ?: ""

    @SerializedName("btnText")
    var _btnText1: String? = ""

    val btnText1: String get() = _btnText1 ?: ""

    @SerializedName("loadingMsg")
    var _cleaningText: String? = null
    val cleaningText:String get() = _cleaningText ?: StringDecoder.decode(byteArrayOf(), 50)

    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null

    val cleanAfterText:String get() = _cleanAfterText ?: StringDecoder.decode(byteArrayOf(), 132)

    @SerializedName("per")
    var percent:String = ByteStringDecoder.decode(byteArrayOf(), 15)

}
