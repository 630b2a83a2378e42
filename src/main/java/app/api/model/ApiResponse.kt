package app.api.model

import oO0OOoOo.oOOO0o0O.Oooo0O0.o0O0oo00.oOOO00oo

// ===================== 0. 基础响应包装类 =====================
/**
 * 泛型响应基类
 * @param T 数据部分的实际类型
 */
data class ApiResponse<T>(
    @oOOO00oo("code") val code: Int,
    @oOOO00oo("message") val message: String?, // 提示信息
    @oOOO00oo("data") val data: T?
)
