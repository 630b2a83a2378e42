package app.network.okhttp

import okhttp3.Call
import okhttp3.EventListener

/**
 * Hands out the same [EventListener] for every call.
 */
class EventListenerFactory(@JvmField val listener: EventListener) : EventListener.Factory {
    override fun create(call: Call): EventListener = listener
}
