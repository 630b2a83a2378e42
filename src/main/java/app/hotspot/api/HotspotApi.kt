package app.hotspot.api

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET

/**
 * 热榜接口契约。
 *
 * Retrofit 在运行时用动态代理为该接口生成实现，调用即对热榜地址发起一次 GET 请求。
 */
interface HotspotApi {

    /** 拉取当前热榜。 */
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspot(): Observable<ApiResponse<HotspotPayload>>
}
