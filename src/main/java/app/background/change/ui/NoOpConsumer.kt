package app.background.change.ui

import io.reactivex.rxjava3.functions.Consumer


/**
 * A consumer of `Integer` values that intentionally performs no action upon receiving them.
 */
object NoOpConsumer : Consumer<Int> {

    /**
     * Receives a value and ignores it.
     *
     * @param value The received `Integer`.
     */
    override fun accept(value: Int) {
        // Intentionally empty.
    }
}
