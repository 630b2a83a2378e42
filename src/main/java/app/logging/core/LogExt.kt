package app.logging.core

/** Writes a line under the logger's tag. */
fun TaggedLogger.log(s1: String, s2: String) = info(s1, s2)
