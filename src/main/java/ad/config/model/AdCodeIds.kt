package ad.config.model

/** The ad code ids of the remote config. */
class AdCodeIds
