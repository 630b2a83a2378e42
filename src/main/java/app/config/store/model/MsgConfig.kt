package app.config.store.model

/** The message settings of the remote config. */
class MsgConfig
