/*
 * Supplies news channels and articles by calling a lazily created NewsService with fields of
 * CacheHolder's current entry, and keeps per-channel article lists in local files. Each fetch runs
 * on the IO dispatcher, catches any thrown error and turns the outcome into a Result2: status 1
 * with a message on failure, status 0 with a list on success. Article responses pass through
 * buildNewsResult, which maps each item to a ShareMessage and attaches a NewsItemBinder that wires
 * click handling once views arrive. Writing and reading the cache both require CacheHolder to
 * report ready, and both use the same file derived from the pair key.
 */
package app.news.data.model.impl

import android.content.Context
import android.view.View
import app.sdk.core.feed.logging.log
import app.routing.fragment.CacheHolder
import app.routing.fragment.DefaultRouteName
import app.share.core.ui.message.payload.ApiKeyPair
import app.share.core.ui.message.payload.ShareMessage
import app.share.core.ui.message.payload.ViewBundle
import app.network.client.ApiFactory
import app.binding.media.Result2
import app.binding.media.ResultCallback
import app.cache.storage.AppHolder
import app.cache.storage.CacheHelper
import app.sdk.core.util.StringCodec
import app.sdk.news.data.model.api.NewsService
import app.sdk.news.data.model.source.NewsDataSource
import app.support.text.encoding.strings.StringDecoder
import codec.strings.StringCipher
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class News360Impl : NewsDataSource {

    override suspend fun getChannels(id: Int): Result2<List<ApiKeyPair>> = withContext(Dispatchers.IO) {
        val cate = CacheHolder.instance.getCurrent()
        // Without a current entry there are no request fields, so no call is made.
        if (cate == null) {
            Result2(1, StringCipher.decrypt(byteArrayOf(), 5))
        } else {
            // 真正的请求
            val response = try {
                // await suspends until the call finishes; any throwable is caught and becomes
                // null, so network and parsing errors share one failure result.
                dataSource.getNewsCate(
                    cate.name,
                    cate.title,
                    cate.description,
                    cate.imageUrl,
                    cate.linkUrl
                )
                    .await()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (response == null) {
                Result2(1, StringCipher.decrypt(byteArrayOf(), 39))
            } else {
                val data = response.data
                // A null or empty list fails here, while a list whose items are all unavailable
                // passes and yields status 0 with an empty list.
                if (data.isNullOrEmpty()) {
                    Result2(1, StringDecoder.decode(byteArrayOf(), 192))
                } else {
                    val items = arrayListOf<ApiKeyPair>()
                    for (item in data) {
                        // Only available items become pairs; for example, three items with one
                        // unavailable give two pairs.
                        if (item.available) {
                            items.add(
                                ApiKeyPair(
                                    key = item.name,
                                    value = item.c
                                )
                            )
                        }
                    }
                    Result2(0, StringCipher.decrypt(byteArrayOf(), 230), items)
                }
            }
        }
    }

    /**
     * Returns false without touching disk when the cache is not ready or news is null; an empty
     * list still writes an empty file and returns true.
     */
    override suspend fun cacheNews(pair: ApiKeyPair, news: List<ShareMessage>?): Boolean {
        val ready = CacheHolder.instance.ready
        DefaultRouteName.log(
            StringDecoder.decode(byteArrayOf(), 152),
            "${StringDecoder.decode(byteArrayOf(), 123)}$ready${StringDecoder.decode(byteArrayOf(), 82)}${news?.size ?: 0}"
        )
        return if (!ready || news == null) {
            false
        } else {
            withContext(Dispatchers.IO) {
                val cacheFile = getCacheFile(pair.key)
                if (!cacheFile.exists()) {
                    // Parent directories are made first because opening a writer does not create
                    // missing directories.
                    cacheFile.parentFile?.mkdirs()
                    cacheFile.createNewFile()
                }
                // The writer replaces any earlier content, so the file holds only the latest list.
                cacheFile.bufferedWriter().use { writer ->
                    news.forEach { item ->
                        writer.write(StringCodec.encode(item))
                        // One encoded item per line is the format getCachedNews splits on.
                        writer.newLine()
                    }
                }
                true
            }
        }
    }

    /**
     * Unlike loadNewsPage, this request passes pair.key, and the resulting messages keep the pair.
     */
    override suspend fun loadNews(pair: ApiKeyPair, page: Int): Result2<List<ShareMessage>> =
        withContext(Dispatchers.IO) {
            // 1、获取当前的数据
            val config = CacheHolder.instance.getCurrent()
            if (config == null) {
                Result2(1, StringCipher.decrypt(byteArrayOf(), 60))
            } else {
                val warp = try {
                    dataSource.getNews(config.name, config.title, pair.key, config.description, config.imageUrl,
                        config.linkUrl)
                        .await()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                // buildNewsResult handles the null from a failed call, so there is one result
                // path.
                buildNewsResult(pair, warp)
            }
        }

    /**
     * Requests are made only when the current entry's appId matches a fixed value; otherwise
     * status 1 is returned without a call.
     */
    override suspend fun loadNewsPage(id: Int): Result2<List<ShareMessage>> =
        withContext(Dispatchers.IO) {
            // 1、获取当前的数据
            val config = CacheHolder.instance.getCurrent()
            if (config == null) {
                Result2(1, StringCipher.decrypt(byteArrayOf(), 187))
            } else {
                // 2、判定当前会话的 appId 是否匹配
                // 2、1 如果不是 返回错误代码
                if (config.appId != StringDecoder.decode(byteArrayOf(), 131)) {
                    Result2(1, StringCipher.decrypt(byteArrayOf(), 72))
                } else {
                    val warp = try {
                        dataSource.getSingleNews(config.name, config.title, config.description, config.imageUrl,
                            config.linkUrl)
                            .await()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                    // No pair is passed, so these messages carry a null pair.
                    buildNewsResult(null, warp)
                }
            }
        }

    override suspend fun getCachedNews(pair: ApiKeyPair): List<ShareMessage>? {
        val ready = CacheHolder.instance.ready
        DefaultRouteName.log(
            StringCipher.decrypt(byteArrayOf(), 103),
            StringDecoder.decode(byteArrayOf(), 116) + ready
        )
        // Returns null both when the cache is not ready and when no file exists, but an empty list
        // when the file exists with no lines.
        return if (!ready) {
            null
        } else {
            withContext(Dispatchers.IO) {
                val file = getCacheFile(pair.key)
                if (file.exists()) {
                    // Blank lines are skipped so that each remaining line decodes as one item.
                    file.readLines()
                        .asSequence()
                        .filter { it.isNotEmpty() }
                        .mapTo(arrayListOf()) { content ->
                            StringCodec.decode(content)
                        }
                } else {
                    null
                }
            }
        }
    }

    private fun buildNewsResult(
        pair: ApiKeyPair?,
        warp: HttpResponseWarp<List<News>>?
    ): Result2<List<ShareMessage>> {
        if (warp == null) {
            return Result2(1, StringCipher.decrypt(byteArrayOf(), 216))
        }
        val tmpData = warp.data
        // The list sits one level inside the response data, and a null at either level counts as
        // empty.
        val data = tmpData?.data
        return if (data.isNullOrEmpty()) {
            Result2(1, StringDecoder.decode(byteArrayOf(), 77))
        } else {
            val values = ArrayList<ShareMessage>()
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                val nx = iterator.next()
                val ny = ShareMessage()
                ny.description = nx.title
                // The subtitle is always blank, and the caption is the same fixed text for every
                // item.
                ny.subtitle = ""
                ny.summary = nx.from
                ny.author = nx.timestamp
                ny.tags = nx.imageUrls
                ny.imageUrl = nx.url
                ny.caption = StringCipher.decrypt(byteArrayOf(), 247)
                // Each message gets its own binder, which holds the message back.
                ny.callback = NewsItemBinder(ny)
                ny.pair = pair
                // For example, three image URLs give type 1, while null or empty tags give type 0.
                ny.type = if ((ny.tags?.size ?: 0) > 0) 1 else 0
                values.add(ny)
            }
            Result2(0, StringCipher.decrypt(byteArrayOf(), 230), values)
        }
    }

    /**
     * The file name comes from CacheHelper.md5 of the key inside a fixed subfolder of the cache
     * directory, so equal keys reuse one file.
     */
    private fun getCacheFile(source: String): File {
        val helper = CacheHelper
        val name = helper.md5(source)
        val context = AppHolder.getContext()
        val dir = helper.getCacheDir(context)
        return File(File(dir, StringCipher.decrypt(byteArrayOf(), 237)), name)
    }

    /**
     * Created on first use, so no service exists until a method needs it.
     */
    private val dataSource: NewsService by lazy {
        ApiFactory.createService(
            StringDecoder.decode(byteArrayOf(), 254),
            NewsService::class.java,
            null
        ) as NewsService
    }

    /**
     * Binds a ShareMessage to displayed views; accept supplies the id and context that the other
     * members read.
     */
    class NewsItemBinder(
        @JvmField val news: ShareMessage
    ) : ResultCallback<ViewBundle> {

        private var newsId = ""
        @JvmField var context: Context = AppHolder.getContext()

        /**
         * Looks up the entry with whatever newsId holds at first access and keeps that result, so
         * reading it before accept uses the empty id.
         */
        @JvmField val serviceLazy = lazy {
            CacheHolder.instance.getEntry(newsId)
        }

        /**
         * ViewClickListener receives this binder.
         */
        private val clickListener: View.OnClickListener = ViewClickListener(this)

        override fun accept(input: ViewBundle) {
            this.newsId = input.label
            // The view's context replaces the application context set at construction.
            context = input.anchor.context
            for (view in input.primaryViews) {
                view.setOnClickListener(clickListener)
            }
        }
    }

    companion object {

        init {
            // Decodes once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 54)
        }

        /**
         * Kotlin's default lazy is synchronized, so threads share one instance.
         */
        private val instanceLazy = lazy {
            News360Impl()
        }

        val instance: News360Impl
            get() = instanceLazy.value
    }

}
