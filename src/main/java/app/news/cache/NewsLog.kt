package app.news.cache

import app.logging.core.TaggedLogger

/** Logger of the news pages, the web page and the hot-news widget. */
object NewsLog : TaggedLogger() {
    val logger get() = this
}
