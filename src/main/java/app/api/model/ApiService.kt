package app.api.model

import ooooO0Oo.ooo0000O.oO0OOoOo_2
import ooooO0Oo.ooo0000O.oooo0oO_2

// ===================== 3. 网络请求定义 =====================

interface ApiService {

    // 1. 信息列表
    @oO0OOoOo_2("call/infoList/v1")
    suspend fun getInfoList(
        @oooo0oO_2("value") value: String
    ): ApiResponse<ImagePage>

    // 2. 标题列表
    @oO0OOoOo_2("call/titleList/v1")
    suspend fun getTitleList(
        @oooo0oO_2("value") value: String
    ): ApiResponse<TagList>

    // 3. 图片配置
    @oO0OOoOo_2("imgCfg/v1")
    suspend fun getImgConfig(
        @oooo0oO_2("value") value: String
    ): ApiResponse<ImageList>


}
