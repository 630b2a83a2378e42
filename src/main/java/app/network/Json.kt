package app.network

import android.util.Base64

/** JSON carried in the server's responses. */
object Json {
    /** The JSON text that a response field carries in Base64. */
    @JvmStatic
    fun fromBase64(data: String): String = String(Base64.decode(data, Base64.DEFAULT), Charsets.UTF_8)
}
