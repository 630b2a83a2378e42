/*
 * Builds one shared provider that, when constructed, puts credentials and the components built
 * from them into ServiceLocator.instance, then creates a Retrofit instance on first access of
 * service. Because init finishes before service can be read, the locator is already filled when
 * the HTTP client is built.
 */
package app.api.model

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import app.net.time.ServiceLocator
import app.camera.core.net.base.Credentials
import app.core.remote.time.endpoint.EndpointRegistration
import app.camera.core.net.request.SignedRequest
import app.base.common.net.theme.Theme
import app.guard.strings.codec.impl.StringCodec
import app.net.cloud.CloudHttpClient
import common.base.util.json.GsonUtils
import kotlin.LazyThreadSafetyMode
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import shield.text.StringDecoder

class ApiProvider {

    // 初始化凭据及依赖它的组件
    init {
        val locator = ServiceLocator.instance
        locator.settings = Credentials(
            StringDecoder.decode(byteArrayOf(), 167),
            StringDecoder.decode(byteArrayOf(), 197)
        )
        // SignedRequest and the later components read locator.settings, so settings must be
        // assigned before them.
        locator.service = SignedRequest(locator.settings, StringCodec.decode(byteArrayOf(), 93))
        EndpointRegistration(locator.settings, StringDecoder.decode(byteArrayOf(), 19))
        locator.theme = Theme(locator.settings, StringCodec.decode(byteArrayOf(), 236))
    }

    /**
     * Built once, on the first read, with Gson from GsonUtils.commonGson and a coroutine call
     * adapter.
     */
    val service by lazy {
        val httpClient: OkHttpClient = CloudHttpClient.newClient(true, false)
        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), 159))
            .client(httpClient)
            .addConverterFactory(
                GsonConverterFactory.create(GsonUtils.commonGson)
            )
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first calls create only one ApiProvider, so the init block
         * runs once.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiProvider() }
    }
}
