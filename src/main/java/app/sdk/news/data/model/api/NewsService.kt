package app.sdk.news.data.model.api

import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsChannel
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The news API: its channels, a channel's news and the news of the single list, asked with the news config's
 * name, title, description, image and link (the API's paths are not in this version: each asks the base address).
 */
interface NewsService {
    @GET(".")
    fun getNewsCate(
        @Query("name") name: String, @Query("title") title: String, @Query("description") description: String,
        @Query("imageUrl") imageUrl: String, @Query("linkUrl") linkUrl: String,
    ): Deferred<HttpResponseWarp.Body<List<NewsChannel>>>

    @GET(".")
    fun getNews(
        @Query("name") name: String, @Query("title") title: String, @Query("channel") channel: String,
        @Query("description") description: String, @Query("imageUrl") imageUrl: String,
        @Query("linkUrl") linkUrl: String,
    ): Deferred<HttpResponseWarp<List<News>>>

    @GET(".")
    fun getSingleNews(
        @Query("name") name: String, @Query("title") title: String, @Query("description") description: String,
        @Query("imageUrl") imageUrl: String, @Query("linkUrl") linkUrl: String,
    ): Deferred<HttpResponseWarp<List<News>>>
}
