package app.background.change.ui

import Ooooo.o0O0oo00.o0O0oo00.Oooo0O0.o0o000O0

/**
 * A consumer of `Integer` values that intentionally performs no action upon receiving them.
 */
object NoOpConsumer : o0o000O0<Int> {

    /**
     * Receives a value and ignores it.
     *
     * @param value The received `Integer`.
     */
    override fun accept(value: Int) {
        // Intentionally empty.
    }
}
