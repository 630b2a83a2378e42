package app.support.builder.text

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object BuilderFinisher {
    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
