package app.background.change.ui

import reactive.core.stream.functions.ActionConsumer

object IntegerConsumer : ActionConsumer {
    override fun accept(value: Any?) {
        val index = value as Int?
    }
}
