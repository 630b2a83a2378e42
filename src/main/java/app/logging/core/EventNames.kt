package app.logging.core

/** The tagged log, under the name that some callers reach it by. */
object EventNames {
    val TaggedLogger = app.logging.core.TaggedLogger.Companion
}
