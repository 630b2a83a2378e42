package app.api.model

import retrofit2.http.GET
import retrofit2.http.Query

// ===================== 3. 网络请求定义 =====================

interface ApiService {

    // 1. 信息列表
    @GET("call/infoList/v1")
    suspend fun getInfoList(
        @Query("value") value: String
    ): ApiResponse<ImagePage>

    // 2. 标题列表
    @GET("call/titleList/v1")
    suspend fun getTitleList(
        @Query("value") value: String
    ): ApiResponse<TagList>

    // 3. 图片配置
    @GET("imgCfg/v1")
    suspend fun getImgConfig(
        @Query("value") value: String
    ): ApiResponse<ImageList>


}
