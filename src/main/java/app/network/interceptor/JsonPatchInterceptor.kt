/*
 * Rewrites every response body passing through OkHttp: the body is read as text, patched by
 * patchJson, and returned in a rebuilt response with the original media type. patchJson
 * base64-decodes a string stored under one key, parses it as a JSON array or object, stores that
 * structure under another key and re-serializes. Any failure keeps the original text and
 * dispatches an event naming the exception class, throttled by lastErrorReportTime to one per five
 * seconds.
 */
package app.network.interceptor

import app.cache.util.CacheEventDispatcher
import app.network.Json
import app.strings.cipher.StringCipher
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import strings.decoder.StringDecoder

internal class JsonPatchInterceptor : Interceptor {
  @JvmField
  var lastErrorReportTime: Long = 0

  override fun intercept(chain: Interceptor.Chain): Response {
    val response = chain.proceed(chain.request())
    val body: ResponseBody? = response.body
    val mediaType = body?.contentType()
    // string() consumes the body, so the response has to be rebuilt with a fresh body below; a
    // missing body becomes empty text.
    var bodyStr = body?.string() ?: ""
    try {
      bodyStr = patchJson(bodyStr)
    } catch (e: Exception) {
      e.printStackTrace()
      val now = System.currentTimeMillis()
      // Throttle: last report at 10000 ms and a failure at 13000 ms gives 3000, which is below
      // 5000, so it is skipped; a failure at 15000 ms is reported and becomes the new mark.
      if (now - lastErrorReportTime >= TimeUnit.SECONDS.toMillis(5)) {
        lastErrorReportTime = now
        val errorName = e.javaClass.simpleName
        // the event name is decoded in place
        val eventNameBytes = byteArrayOf()
        // Walks from the end so each byte is XORed with its still-encoded predecessor; the first
        // byte is then XORed with 241.
        for (index in eventNameBytes.size - 1 downTo 1) {
          eventNameBytes[index] = (eventNameBytes[index].toInt() xor eventNameBytes[index - 1].toInt()).toByte()
        }
        if (eventNameBytes.isNotEmpty()) eventNameBytes[0] = (241 xor eventNameBytes[0].toInt()).toByte()
        CacheEventDispatcher.dispatchEvent(
          String(eventNameBytes, Charsets.UTF_8),
          mapOf(
            StringDecoder.decode(byteArrayOf(), 64) to StringCipher.decrypt(byteArrayOf(), 73),
            StringDecoder.decode(byteArrayOf(), 167) to errorName
          )
        )
      }
    }
    // Holds the patched text, or the original if patchJson threw.
    return response.newBuilder().body(bodyStr.toResponseBody(mediaType)).build()
  }

  @Throws(JSONException::class)
  fun patchJson(original: String): String {
    // A body that is not a JSON object throws JSONException here, which intercept catches.
    val originalObj = JSONObject(original)
    if (originalObj.has(StringCipher.decrypt(byteArrayOf(), 193))) {
      val data = originalObj.getString(StringCipher.decrypt(byteArrayOf(), 185))
      // An empty value leaves the body untouched.
      if (data.isNotEmpty()) {
        val dataObj = Json.fromBase64(data)
        // The decoded text's prefix chooses between array and object parsing.
        if (dataObj.startsWith(StringCipher.decrypt(byteArrayOf(), 184))) {
          originalObj.put(StringDecoder.decode(byteArrayOf(), 12), JSONArray(dataObj))
        } else {
          originalObj.put(StringCipher.decrypt(byteArrayOf(), 4), JSONObject(dataObj))
        }
        return originalObj.toString()
      }
    }
    return original
  }
}
