package app.api.model

import com.google.gson.annotations.SerializedName

/**
 * 对应 imgArr 数组元素的模型
 */
data class ImageInfo(
    @SerializedName("imgSort")  val imgSort: String?,     // 图片重要性/排序
    @SerializedName("typeSort") val typeSort: String?,    // 类型排序
    @SerializedName("name")     val name: String?,        // 图片或模型名称
    @SerializedName("type")     val type: String?,        // 图片类型标签
    @SerializedName("url")      val url: String?,         // 图片实际下载地址
    @SerializedName("modelUrl") val modelUrl: String?,    // 原始模型下载地址
    @SerializedName("imgUseCount") val imgUseCount: String?, // 图片使用次数
    @SerializedName("imgLikeCount") val imgLikeCount: String? // 图片喜好数
)
