/*
 * Declares three Retrofit GET endpoints that fetch ad config, dispatch targets and a report event.
 * Each endpoint takes one signed string sent as the "value" query parameter.
 */
package app.api.params

import app.api.params.model.ApiResponse
import app.api.model2.DispatchTarget
import app.config.store.AdConfig
import app.config.store.ReportEvent
import oOOO0o0O.o0O0oo00.o0o0O0
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    @GET("appCfg/v32")
    fun getAppCfg(@Query("value") signedParams: String): o0o0O0<ApiResponse<AdConfig>>

    @GET("getAppVersions/V1")
    fun getAppVersions(@Query("value") signedParams: String): o0o0O0<ApiResponse<List<DispatchTarget>>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path.
     */
    @GET("/atActive/V1")
    fun getAtActive(@Query("value") signedParams: String): o0o0O0<ApiResponse<ReportEvent>>
}
