package app.locale.strings

/** Strings registered at start, by key. */
class LocalizedStrings private constructor() {
    val strings = HashMap<String, String>()

    fun register(key: String, value: String) {
        strings[key] = value
    }

    companion object {
        val instance = LocalizedStrings()
    }
}
