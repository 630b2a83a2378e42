package app.base

/** Something with a type code. */
interface Typed {
    val type: Int
}
