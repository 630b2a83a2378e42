package app.scenes.impl.ui.state.track

/** Follows the pop-up scene on screen: how many pages of scenes have closed since the app started. */
class SceneTracker private constructor() {
    var closedCount = 0
        private set

    fun onSceneClosed() {
        closedCount++
    }

    companion object {
        @JvmStatic
        val instance by lazy { SceneTracker() }
    }
}
