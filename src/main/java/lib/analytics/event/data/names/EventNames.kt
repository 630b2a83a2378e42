/*
 * Holds one shared flag, off until set; create() returns the same instance on every call.
 */
package lib.analytics.event.data.names

/** Whether analytics events are sent. */
class EventNames private constructor() {
    var isEnabled = false

    companion object {
        private val instance = EventNames()

        @JvmStatic
        fun create(): EventNames = instance
    }
}
