package app.screen

/** The ad position that a route name stands for: no file gives a route an alias, so a name stands for itself. */
object KeyAliases {
    fun resolve(name: String): String = name
}
