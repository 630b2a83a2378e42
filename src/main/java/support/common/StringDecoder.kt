package support.common

// Stand-in for a string decoder: returns the given bytes undecoded.
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)

    /** The index of a cursor's column by its name (Room's lookup, which throws when there is none). */
    @JvmStatic
    fun columnIndex(cursor: android.database.Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
