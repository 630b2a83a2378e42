package app.config.store.model

/** A section of the remote config. */
class ConfigSection
