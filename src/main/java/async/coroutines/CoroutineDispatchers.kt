package async.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher of the app's background coroutines. */
object CoroutineDispatchers {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
