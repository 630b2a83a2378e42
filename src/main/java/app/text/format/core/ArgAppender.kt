package app.text.format.core

// Stand-in for a string decoder: returns the given bytes undecoded.
object ArgAppender {
    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
