package app.dao.item

import app.feed.model.FeedItem

interface FeedSource {

    /** Maps the given ids to their [FeedItem]s. */
    fun loadItems(ids: List<String>): List<FeedItem>
}
