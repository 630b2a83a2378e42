package support.persistence

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/** A query whose arguments are bound before it runs (one of Room's pooled queries, given back by [release]). */
class PreparedQuery private constructor(private val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    fun bindString(index: Int, value: String) = query.bindString(index, value)

    fun bindLong(index: Int, value: Long) = query.bindLong(index, value)

    fun release() = query.release()

    companion object {
        @JvmStatic
        fun acquire(sql: String, argumentCount: Int) = PreparedQuery(RoomSQLiteQuery.acquire(sql, argumentCount))
    }
}
