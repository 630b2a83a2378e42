package app.wallpaper.detail

import app.data.source.model.entity.state.ObservedData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine that [StateObserver] starts for each page state: it binds the state to the fragment's list. */
class StateChangeLambda(
    private val observer: StateObserver<*>,
    private val value: ObservedData,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        WallpaperTabBindLambda(observer.viewModel, value)()
    }
}
