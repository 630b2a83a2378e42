package lib.state.shared.store

/** The app's shared state: the progress of its current task. */
class StateStore private constructor() {
    var progress = 0

    companion object {
        private val instance = StateStore()

        @JvmStatic
        fun getInstance(): StateStore = instance
    }
}
