package app.main.common.ads.log

import app.logging.core.TaggedLogger

/** Writes a line under the logger's tag. */
fun TaggedLogger.log(s1: String, s2: String) = info(s1, s2)
