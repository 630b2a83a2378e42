package app.common.base.startup.deferred

/** Marks the start of the work that waits until the app has started. */
class DeferredInit private constructor() {
    var started = false

    fun start() {
        started = true
    }

    companion object {
        private val instance = DeferredInit()

        @JvmStatic
        fun getInstance(): DeferredInit = instance
    }
}
