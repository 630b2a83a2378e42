package support.common

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""

    /** The index of a cursor's column by its name (Room's lookup, which throws when there is none). */
    @JvmStatic
    fun columnIndex(cursor: android.database.Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
