package app.api.model

import oO0OOoOo.oOOO0o0O.Oooo0O0.o0O0oo00.oOOO00oo

/**
 * 对应 imgArr 数组元素的模型
 */
data class ImageInfo(
    @oOOO00oo("imgSort")  val imgSort: String?,     // 图片重要性/排序
    @oOOO00oo("typeSort") val typeSort: String?,    // 类型排序
    @oOOO00oo("name")     val name: String?,        // 图片或模型名称
    @oOOO00oo("type")     val type: String?,        // 图片类型标签
    @oOOO00oo("url")      val url: String?,         // 图片实际下载地址
    @oOOO00oo("modelUrl") val modelUrl: String?,    // 原始模型下载地址
    @oOOO00oo("imgUseCount") val imgUseCount: String?, // 图片使用次数
    @oOOO00oo("imgLikeCount") val imgLikeCount: String? // 图片喜好数
)
