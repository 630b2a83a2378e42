package app.hotspot.api

import com.google.gson.annotations.SerializedName

/** 接口返回的通用外层：是否成功 + 具体数据。 */
class ApiResponse<T> {

    /** 成功标记。 */
    @SerializedName("success")
    private var success: Int = 0

    /** 具体的业务数据。 */
    @SerializedName("result")
    var result: T? = null
}
