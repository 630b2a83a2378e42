/*
 * Sends an image reference to a remote service through a signed request and posts the result image
 * it returns to the view model's live data. Parsing failures are rethrown as the SDK exception,
 * carrying the raw response text.
 */
package app.background.viewmodel

import app.net.time.ServiceLocator
import app.camera.core.net.request.MatteRequest
import app.camera.core.net.request.SignedRequest
import app.camera.core.net.request.response.ImageParams
import app.camera.core.net.request.response.ImageResult
import app.camera.core.net.base.ApiResponse
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import app.common.text.TextBuilder
import app.common.strings.ByteArrayStringDecoder
import util.strings.StringDecoder

@Throws(TencentCloudSDKException::class)
suspend fun CartoonPicRequest(viewModel: FenriZaResultViewModel, imageUri: String) {
    // The locator is initialized before its service is read, so the signed request below is ready
    // to use.
    val serviceLocator = ServiceLocator.instance
    serviceLocator.initialize()
    val sign: SignedRequest = serviceLocator.service
    val req = ImageParams()
    req.setImage(imageUri)
    req.setRspImgType(ByteArrayStringDecoder.decode(byteArrayOf(), 248))
    // This starts empty so that, if sending fails before assignment, the error message still has a
    // value to include.
    var content = ""
    val resp: ApiResponse<ImageResult>
    try {
        // The parse target type comes from the matte request, not from this function.
        val green = MatteRequest(sign).type
        content = sign.sendRequest(req, ByteArrayStringDecoder.decode(byteArrayOf(), 226))
        resp = sign.gson.fromJson(content, green)
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        TextBuilder.appendDecoded(byteArrayOf(), 218, builder, content)
        // The JSON error is wrapped so callers only handle the declared SDK exception, with the
        // raw body and original message appended.
        throw TencentCloudSDKException(
            builder.append(
                StringDecoder.decode(
                    byteArrayOf(), 181
                )
            ).append(e.message).toString()
        )
    }
    val data = resp.response
    // postValue lets this run off the main thread; observers get the latest value.
    viewModel.resultLiveData.postValue(data.resultImage)
}
