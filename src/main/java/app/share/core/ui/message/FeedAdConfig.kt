package app.share.core.ui.message

/** The settings of the content feed's requests. */
object FeedAdConfig {
    fun getInstance() = this
}
