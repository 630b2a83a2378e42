/*
 * Declares suspending calls that fetch config or report data wrapped in ApiResponse, or a list of
 * DispatchTarget entries, and two checks that take a response and return a flag.
 */
package app.api.service

import app.api.model2.ApiResponse
import app.api.model2.DispatchTarget
import app.config.store.AdConfig
import app.config.store.ReportEvent

/**
 * API服务接口
 */
interface ApiService {

    suspend fun getAppHead(): ApiResponse<AdConfig>

    suspend fun getAppInfo(): ApiResponse<AdConfig>

    suspend fun getAppBody(): ApiResponse<ReportEvent>

    suspend fun getAppError(): ApiResponse<ReportEvent>

    suspend fun getAdList(): ApiResponse<List<DispatchTarget>>

    suspend fun checkAdEnable(response: ApiResponse<AdConfig>): Boolean

    suspend fun reportAdEvent(response: ApiResponse<ReportEvent>): Boolean

    /**
     * Not suspending, so the expiry can be read outside a coroutine.
     */
    fun getCacheExpiry(): Long
}
