package support.persistence.util

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteQuery

/** Runs a query on a Room database (Room's own query helper). */
object BooleanResultConsumer {
    @JvmStatic
    fun query(database: RoomDatabase, statement: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        roomQuery(database, statement, maybeCopy, signal)
}
