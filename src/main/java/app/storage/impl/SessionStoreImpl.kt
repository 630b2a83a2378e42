/*
 * Persists session and stats objects as Gson JSON strings in the shared CacheStore kv store, and
 * reads them back, falling back to a default instance when nothing parses. Saving stats also
 * writes a second value, pageSize minus offset, next to the JSON. expireIfStale loads the stats,
 * formats their timestamp and the current time as strings, logs both, and saves a fresh Pagination
 * when they differ.
 */
package app.storage.impl

import android.util.Log
import app.cache.store.CacheStore
import app.state.Pagination
import app.state.Version
import app.storage.api.SessionStore
import app.ui.anim.DateFormatUtils
import com.google.gson.Gson
import java.util.Date
import support.codec.primary.strings.core.StringCipher
import support.codec.secondary.strings.BuilderStrings
import text.decoding.StringDecoder

/**
 * 会话与统计持久化的默认实现
 */
class SessionStoreImpl : SessionStore {
    override fun saveSession(session: Version) {
        CacheStore.instance.kv.encode(StringCipher.decode(byteArrayOf(), 14), Gson().toJson(session))
    }

    override fun expireIfStale() {
        val stats: Pagination = loadStats()
        val dateFormatter: DateFormatUtils = DateFormatUtils
        // Staleness depends only on whether the two formatted strings are equal, not on the raw
        // timestamp difference.
        val statsDate: String = dateFormatter.formatDate(Date(stats.timestamp), StringDecoder.decode(byteArrayOf(), 236))
        val todayDate: String = dateFormatter.formatDate(Date(), StringDecoder.decode(byteArrayOf(), 5))
        val tag: String = StringDecoder.decode(byteArrayOf(), 30)
        val builder = StringBuilder()
        BuilderStrings.appendWith(byteArrayOf(), 6, builder, statsDate)
        Log.i(tag, builder.append(StringCipher.decode(byteArrayOf(), 118)).append(todayDate).toString())
        if (statsDate != todayDate) {
            Log.i(StringCipher.decode(byteArrayOf(), 252), StringCipher.decode(byteArrayOf(), 88))
            // Resetting goes through saveStats so the derived second value is rewritten as well.
            saveStats(Pagination())
        }
    }

    override fun saveStats(stats: Pagination) {
        CacheStore.instance.kv.encode(StringDecoder.decode(byteArrayOf(), 114), Gson().toJson(stats))
        // Stored as a precomputed difference; for example, pageSize 20 and offset 5 store 15.
        CacheStore.instance.kv.encode(StringCipher.decode(byteArrayOf(), 131), stats.pageSize - stats.offset)
    }

    override fun loadSession(): Version {
        val json: String? = CacheStore.instance.kv.decodeString(StringDecoder.decode(byteArrayOf(), 199), "")
        // A missing value and a Gson parse exception both become null, and the elvis operator then
        // substitutes a new instance, so callers never receive null.
        return (if (json != null) {
            try {
                Gson().fromJson(json, Version::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }) ?: Version()
    }

    override fun loadStats(): Pagination {
        val json: String? = CacheStore.instance.kv.decodeString(StringDecoder.decode(byteArrayOf(), 35), "")
        return (if (json != null) {
            try {
                Gson().fromJson(json, Pagination::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }) ?: Pagination()
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 192)
        }
    }
}
