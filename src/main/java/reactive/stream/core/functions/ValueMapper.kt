package reactive.stream.core.functions

/** Makes the model that a value read from a store holds (null when it holds none). */
interface ValueMapper {
    @Throws(Exception::class)
    fun apply(o: Any?): Any?
}
