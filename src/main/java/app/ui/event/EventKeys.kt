package app.ui.event

/** Names of the app's events. */
object EventKeys {
    const val heavy = "heavy"
}
