package app.config.store.model

/** The message settings of the remote config: how long after install (seconds) messages wait. */
class MsgConfig {
    var cachedTimeout: Long? = null
}
