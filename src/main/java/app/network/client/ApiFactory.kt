/*
 * Builds OkHttp clients and Retrofit services on top of them. buildClient sets a shared
 * dispatcher, direct connections, a disk cache, a header interceptor, timeouts and body logging,
 * then passes the builder to an optional caller callback. createService builds a fresh client
 * through buildClient for each service and wraps it in Retrofit with RxJava, coroutine and custom
 * call adapters.
 */
package app.network.client

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import android.os.Build
import app.cache.storage.AppConfig
import app.cache.storage.AppHolder
import app.binding.media.ResultCallback
import app.network.client.adapter.CallAdapterFactory
import app.support.builder.ArgAppender
import app.support.text.ByteStringDecoder
import util.strings.StringDecoder
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

object ApiFactory {

    /**
     * A single Dispatcher is shared by every client built here, so their requests share its
     * concurrency limits.
     */
    private val dispatcher: Dispatcher by lazy { Dispatcher() }

    init {
        // Decoded once when the object loads; the result is not kept.
        ByteStringDecoder.decode(byteArrayOf(), 255)
    }

    fun buildClient(configure: ResultCallback<OkHttpClient.Builder>?): OkHttpClient {
        return OkHttpClient.Builder().apply {
            dispatcher(dispatcher)
            // Every URI resolves to Proxy.NO_PROXY, so system proxy settings are ignored.
            proxySelector(NoProxySelector())
            val cacheFile = File(
                AppHolder.getContext().cacheDir,
                ByteStringDecoder.decode(byteArrayOf(), 88)
            )
            // The cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes in a directory under the
            // app cache dir.
            cache(Cache(cacheFile, 10 * 1024 * 1024L))
            // The header value comes from ArgAppender, given a decoded prefix, the device SDK
            // level and ';'. HeaderInterceptor skips the header when this value is empty.
            addInterceptor(
                HeaderInterceptor(
                    ArgAppender.appendIntAndChar(
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 183)),
                        Build.VERSION.SDK_INT, ';'
                    )
                )
            )
            // Connecting may take up to 10 seconds, while writes and reads may each stall for up
            // to 300 seconds.
            connectTimeout(10, TimeUnit.SECONDS)
            writeTimeout(300, TimeUnit.SECONDS)
            readTimeout(300, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            // This is added after the header interceptor, so logged requests already carry that
            // header. BODY level logs headers and full bodies.
            addInterceptor(HttpLoggingInterceptor(LogSink()).apply { level = HttpLoggingInterceptor.Level.BODY })
            // The callback runs last, so it can override any setting above. Interceptors it adds
            // run after the two added here.
            configure?.accept(this)
        }.build()
    }

    /**
     * Each call builds a new OkHttpClient. Retrofit rejects a baseUrl whose path does not end in
     * '/'.
     */
    fun <T : Any> createService(baseUrl: String, clazz: Class<T>, configure: ResultCallback<OkHttpClient.Builder>?): T {
        return Retrofit.Builder().apply {
            client(buildClient(configure))
            baseUrl(baseUrl)
            // Retrofit tries adapter factories in the order they were added, so RxJava types are
            // matched first and their synchronous calls are subscribed on the io scheduler.
            addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            addCallAdapterFactory(CallAdapterFactory(null))
        }.build().create(clazz)
    }

    private class LogSink : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            AppConfig.log(StringDecoder.decode(byteArrayOf(), 183), message)
        }
    }

    /**
     * Sets one header to the given value on every request when the value is non-empty;
     * otherwise forwards the request unchanged.
     */
    private class HeaderInterceptor(private val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // An empty value skips the header. Otherwise header() replaces any existing value with
            // that name, and the method and body stay unchanged.
            return if (headerValue.isNotEmpty()) {
                chain.proceed(
                    request.newBuilder()
                        .header(StringDecoder.decode(byteArrayOf(), 134), headerValue)
                        .method(request.method, request.body)
                        .build()
                )
            } else {
                chain.proceed(request)
            }
        }
    }

    private class NoProxySelector : ProxySelector() {
        override fun select(u: URI): List<Proxy> {
            return listOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(u: URI, sa: SocketAddress, ioe: IOException) {}
    }
}
