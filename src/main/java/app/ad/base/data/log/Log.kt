package app.ad.base.data.log

import app.logging.core.TaggedLogger

/** Writes an information line under the logger's tag. */
fun TaggedLogger.logInfo(s1: String, s2: String) = info(s1, s2)

/** Writes a warning under the logger's tag. */
fun TaggedLogger.logWarn(s1: String, s2: String) = warn(s1, s2)
