package app.api.model

import com.google.gson.annotations.SerializedName

// ===================== 0. 基础响应包装类 =====================
/**
 * 泛型响应基类
 * @param T 数据部分的实际类型
 */
data class ApiResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?, // 提示信息
    @SerializedName("data") val data: T?
)
