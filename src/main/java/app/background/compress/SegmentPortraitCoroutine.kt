/*
 * Sends a portrait segmentation request for an image path through the ServiceLocator client. It
 * parses the JSON reply into an ApiResponse of SegmentResult and posts the result to the
 * GalleryState's titleLiveData. A malformed reply becomes a TencentCloudSDKException that carries
 * the raw text.
 */
package app.background.compress

import app.net.time.ServiceLocator
import app.background.change.cloudapi.client.model.SegmentRequest
import app.background.change.cloudapi.client.model.SegmentResult
import app.background.change.cloudapi.response.ApiResponse
import app.util.format.strings.TextBuilder
import app.util.text.codec.ByteStringDecoder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

suspend fun segmentPortrait(viewModel: GalleryState, picPath: String) {
    // 1. 获取单例实例
    val serviceLocator = ServiceLocator.instance

    // 2. 初始化
    serviceLocator.initialize()

    // 3. 创建人像分割请求对象
    val request = SegmentRequest()

    // 设置图片路径
    request.setPath(picPath)

    // 4. 调用API
    val client = serviceLocator.service
    // This is declared outside the try so the catch block can still quote whatever text was
    // received before parsing failed.
    var responseText = ""
    val apiResult: ApiResponse<SegmentResult> = try {
        // The anonymous TypeToken subclass keeps the generic arguments, which lets Gson build the
        // nested ApiResponse<SegmentResult> type.
        val type = object : TypeToken<ApiResponse<SegmentResult>>() {}.type
        responseText = client.sendRequest(request, o0O0oOoO_2.ooOoO0o(byteArrayOf(), 192))
        client.gson.fromJson(responseText, type)
    } catch (e: JsonSyntaxException) {
        // Error text is built from the raw response and the parser message
        val builder = StringBuilder()
        TextBuilder.appendDecoded(byteArrayOf(), 66, builder, responseText)
        throw TencentCloudSDKException(
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 157)).append(e.message).toString()
        )
    }

    // 5. 处理结果
    val result = apiResult.data

    // postValue allows this call from a background coroutine. Observers receive the value later on
    // the main thread.
    viewModel.titleLiveData.postValue(result.result)

}
