package app.expiry

/** Keys of the app's key-value store. */
object StoreKeys {
    /** Whether the console's switch is on. */
    const val enabledKey = "console_enabled"
}
