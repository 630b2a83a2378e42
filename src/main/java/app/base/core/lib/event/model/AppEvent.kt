package app.base.core.lib.event.model

/** An event of the app, handed to its event handlers. */
class AppEvent
