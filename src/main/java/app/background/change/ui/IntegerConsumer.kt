/*
 * Casts each consumed value to a nullable Int; other non-null types throw.
 */
package app.background.change.ui

import reactive.core.stream.functions.ActionConsumer

object IntegerConsumer : ActionConsumer<Any> {
    override fun accept(value: Any?) {
        val index = value as Int?
    }
}
