/*
 * Stores pop-up display counts and long values in the default MMKV, with Rx wrappers over blocking
 * calls. Every int or long write also stores the current time under the key plus "@time". query
 * rebuilds a record from the count and that time.
 */
package app.base.lib.common.storage.display.dao

import app.base.lib.common.storage.display.DisplayCountRecord
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** The display counts and times of the app's pop-ups, by key, in MMKV; each write also keeps its time. */
object DisplayCountStore {
    /**
     * This is fetched on each use rather than cached, so MMKV must be initialised before any call.
     */
    private val kv: MMKV get() = MMKV.defaultMMKV()

    private fun timeKey(key: String) = "$key@time"

    fun dao() = this

    /**
     * fromCallable defers the read until subscription and runs it on whatever scheduler the caller
     * picks.
     */
    fun getInt(key: String, defaultValue: Int): Single<Int> = Single.fromCallable { getIntBlocking(key, defaultValue) }

    fun putInt(key: String, value: Int): Completable = Completable.fromAction { putIntBlocking(key, value) }

    fun getLong(key: String, defaultValue: Long): Single<Long> = Single.fromCallable { kv.decodeLong(key, defaultValue) }

    fun putLong(key: String, value: Long): Completable = Completable.fromAction {
        kv.encode(key, value)
        kv.encode(timeKey(key), System.currentTimeMillis())
    }

    fun query(key: String): Maybe<DisplayCountRecord> = Maybe.fromCallable {
        // An absent key yields null, which Maybe turns into an empty completion. For example,
        // after putIntBlocking("a", 3) at time t, query("a") gives a count of 3 with date t.
        if (kv.containsKey(key)) DisplayCountRecord(key, kv.decodeInt(key, 0), kv.decodeLong(timeKey(key), 0L)) else null
    }

    fun getIntBlocking(key: String, defaultValue: Int): Int = kv.decodeInt(key, defaultValue)

    fun putIntBlocking(key: String, value: Int) {
        kv.encode(key, value)
        kv.encode(timeKey(key), System.currentTimeMillis())
    }
}
