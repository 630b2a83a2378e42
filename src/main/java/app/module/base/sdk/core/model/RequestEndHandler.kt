package app.module.base.sdk.core.model

/** Told when a list request ends, and whether it succeeded. */
fun interface RequestEndHandler {
    fun accept(success: Boolean)
}
