/*
 * Fetches a timestamp over HTTP through one OkHttp client per TimeFetcher and returns it as a
 * decimal string. A synchronized lazy instance gives callers one shared fetcher. fetchTimestamp
 * issues a blocking GET, parses the body into TimeResponse with Gson, and divides the nested value
 * by 1000.
 */
package app.net.time

import android.util.Log
import app.support.text.codec.bytes.ByteStringDecoder
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import okhttp3.Request
import util.text.StringDecoder

class TimeFetcher {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 1)
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TimeFetcher()
        }

        // Decoded value is not used
        init {
            ByteStringDecoder.decode(byteArrayOf(), 144)
        }
    }

    /**
     * Read and write timeouts of 3000 ms each bound how long fetchTimestamp can block on a stalled
     * connection.
     */
    private var builder: OkHttpClient.Builder = OkHttpClient.Builder()
        .readTimeout(3000, TimeUnit.MILLISECONDS)
        .writeTimeout(3000, TimeUnit.MILLISECONDS)

    private var client = builder.build()

    // Decoded value is not used
    init {
        StringDecoder.decode(byteArrayOf(), 250)
    }

    /**
     * Runs synchronously on the caller's thread and throws when the call fails, when data is
     * missing, or when the value is not a decimal long. Integer division truncates, so "123456789"
     * becomes "123456".
     */
    fun fetchTimestamp(): String {
        val request = Request.Builder()
            .url(StringDecoder.decode(byteArrayOf(), 81))
            .build()
        val response = client.newCall(request).execute()
        val body = response.body?.string()
        val gson = Gson()
        val responseData = gson.fromJson(body, TimeResponse::class.java)
        val timestamp = responseData.data!!.value
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), 2) + timestamp)
        return (java.lang.Long.parseLong(timestamp) / 1000).toString()
    }

}
