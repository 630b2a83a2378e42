package app.ad.common.base.util

import app.logging.core.TaggedLogger

/** The ad loader's log. */
object AdLog : TaggedLogger()
