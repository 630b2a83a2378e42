package app.main.base.util.log

import app.logging.core.TaggedLogger

/** Debug line of a tagged logger. */
fun TaggedLogger.logDebug(s1: String, s2: String) = debug(s1, s2)

/** Error line of a tagged logger. */
fun TaggedLogger.logError(s1: String, s2: String) = error(s1, s2)
