package scope.util

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] and prints any failure instead of letting it propagate.
 */
class ScopeUtilLambda(
    val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
