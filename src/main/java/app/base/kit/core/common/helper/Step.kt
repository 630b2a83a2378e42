package app.base.kit.core.common.helper

/** One step of an automatic permission action. */
fun interface Step {
    suspend fun run()
}
