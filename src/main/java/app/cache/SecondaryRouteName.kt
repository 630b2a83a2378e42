package app.cache

import app.logging.core.TaggedLogger

/** The log of the app's secondary tasks. */
object SecondaryRouteName : TaggedLogger()
