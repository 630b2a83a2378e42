package app.deeplink

/** The deep-link side's lock, that its pages take while they read their hidden names. */
object DeeplinkManager {
    val lock = Any()
}
