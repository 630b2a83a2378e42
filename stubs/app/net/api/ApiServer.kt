// Stand-in for the app's backend server, which cannot be had: it keeps the JSON that the app saves, by key,
// in the app's local key-value store, and gives it back on a read.
package app.net.api

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable

object ApiServer {
    fun saveData(key: String, value: String): Observable<ApiResponse> = Observable.fromCallable {
        MMKV.defaultMMKV().encode(PREFIX + key, value)
        ApiResponse()
    }

    fun getLotteryConfig(key: String): Observable<String> = Observable.fromCallable {
        MMKV.defaultMMKV().decodeString(PREFIX + key, "") ?: ""
    }

    private const val PREFIX = "server."
}
