package app.api.model

import com.google.gson.annotations.SerializedName

// ===================== 1. /imgCfg/v1 接口 (配置项) =====================

data class ImageList(
    @SerializedName("imgArr") val imgArr: List<ImageInfo>?
)
