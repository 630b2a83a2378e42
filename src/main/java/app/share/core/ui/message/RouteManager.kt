package app.share.core.ui.message

import app.news.cache.NewsLog

/** The news loader's log: its tag is the news logger. */
object RouteManager {
    val TAG = NewsLog
}
