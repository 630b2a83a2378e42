package sdk.action

import app.base.core.lib.event.model.AppEvent

class EventHandler: (AppEvent) -> Unit {

    // Accepts the event without acting on it
    override fun invoke(appEvent: AppEvent) {
    }

    companion object {
        @JvmField
        val instance = EventHandler()
    }
}
