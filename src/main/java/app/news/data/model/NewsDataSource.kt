package app.news.data.model

import app.binding.media.Result2
import app.share.core.ui.message.payload.ApiKeyPair
import app.share.core.ui.message.payload.ShareMessage

/** A source of news: pages of a channel, the default channel, the channels of a page type, and its saved first page. */
interface NewsDataSource {
    suspend fun loadNews(key: ApiKeyPair, page: Int): Result2<List<ShareMessage>>

    suspend fun loadNewsPage(page: Int): Result2<List<ShareMessage>>

    suspend fun getChannels(type: Int): Result2<List<ApiKeyPair>>

    suspend fun cacheNews(key: ApiKeyPair, list: List<ShareMessage>?): Boolean

    suspend fun getCachedNews(key: ApiKeyPair): List<ShareMessage>?
}
