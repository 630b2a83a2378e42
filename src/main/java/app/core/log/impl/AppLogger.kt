package app.core.log.impl

/** The log of the widget's workers and of the page helpers. */
object AppLogger
