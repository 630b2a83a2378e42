/*
 * Lazily builds one Retrofit implementation of HotspotApi the first time hotspotService is read.
 * ServiceFactory decodes a base URL, wires in a Gson converter, a call adapter on the background
 * scheduler and a NetworkConfig client, and then lets an optional customizer adjust the builder
 * before building.
 */
package app.hotspot.api

import adapter.retrofit.rx.scheduled.SchedulerCallAdapterFactory

import com.net.http.client.builder.setup.NetworkConfig

import com.toolkit.text.codec.bytes.ByteStringDecoder

import jsonkit.provider.shared.JsonProvider

import reactive.stream.base.schedule.SchedulerProvider

import retrofit2.Retrofit

import retrofit2.converter.gson.GsonConverterFactory

class ServiceHolder {

    companion object {
        /** 热榜 Retrofit 服务，首次访问时创建。 */
        val hotspotService: Lazy<HotspotApi> = lazy(ServiceFactory)
        val instance: ServiceHolder? = null
    }

    /** 首次访问 [hotspotService] 时执行，构建热榜服务。 */
    private object ServiceFactory : () -> HotspotApi {

        override fun invoke(): HotspotApi {
            var baseUrl = ByteStringDecoder.decode(byteArrayOf(), 153)
            val debug = NetworkConfig.debug
            if (baseUrl.isNotEmpty() && !baseUrl.endsWith('/')) {
                baseUrl = baseUrl + "/"
            }
            val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        JsonProvider.get()
                    )
                )
                .addCallAdapterFactory(SchedulerCallAdapterFactory.create(SchedulerProvider.background))
                .client(NetworkConfig.createClient(true, true))
            // 允许外部在构建前调整 Retrofit.Builder
            NetworkConfig.retrofitCustomizer?.customize(HotspotApi::class.java, builder)
            return builder
                .build()
                .create(HotspotApi::class.java)
        }
    }
}
