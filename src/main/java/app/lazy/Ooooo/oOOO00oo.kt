package app.lazy.Ooooo

/** The charset that the code's byte strings are read in. */
object oOOO00oo {
    @JvmField
    val o0O0oo00 = Charsets.UTF_8
}
