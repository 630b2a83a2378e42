package app.network.client

/**
 * Runs [block] and prints the stack trace of anything it throws, so a failed call does not
 * crash the caller.
 */
suspend inline fun ScopeLauncher(noinline block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
