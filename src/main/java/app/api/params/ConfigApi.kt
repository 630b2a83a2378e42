package app.api.params

import app.api.params.model.ApiResponse
import app.api.model2.DispatchTarget
import app.config.store.AdConfig
import app.config.store.ReportEvent
import oOOO0o0O.o0O0oo00.o0o0O0
import ooooO0Oo.ooo0000O.oO0OOoOo_2
import ooooO0Oo.ooo0000O.oooo0oO_2

interface ConfigApi {
    @oO0OOoOo_2("appCfg/v32")
    fun getAppCfg(@oooo0oO_2("value") signedParams: String): o0o0O0<ApiResponse<AdConfig>>

    @oO0OOoOo_2("getAppVersions/V1")
    fun getAppVersions(@oooo0oO_2("value") signedParams: String): o0o0O0<ApiResponse<List<DispatchTarget>>>

    @oO0OOoOo_2("/atActive/V1")
    fun getAtActive(@oooo0oO_2("value") signedParams: String): o0o0O0<ApiResponse<ReportEvent>>
}
