/*
 * Sends a gender-swap request for one image and posts the resulting image to resultLiveData. It
 * first initializes the SDK from the service locator. It then fills PortraitParams with the image,
 * a response image type and a single GenderInfo that targets id. Finally it sends the request and
 * parses the JSON reply with the client's Gson.
 */
package app.background.viewmodel

import app.decode.StringDecoder
import app.camera.core.net.base.ApiResponse
import app.camera.core.net.request.ImageRequest
import app.net.time.ServiceLocator
import app.camera.core.net.request.response.GenderInfo
import app.camera.core.net.request.response.ImageResultWithId
import app.camera.core.net.request.response.PortraitParams
import app.text.args.ArgAppender
import app.text.bytes.ByteStringDecoder
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

suspend fun FenriZaResultViewModel.reqSwapGender(id: Long, image: String) {
    val mSdk = ServiceLocator.instance
    mSdk.initialize()
    val params = PortraitParams()
    val genderInfo = GenderInfo()
    genderInfo.targetId = id
    params.setImage(image)
    params.setRspImgType(StringDecoder.decode(byteArrayOf(), 70))
    params.setGenderInfos(arrayOf(genderInfo))
    val client = mSdk.service
    var json = ""
    val response: ApiResponse<ImageResultWithId>
    // parse the raw response; malformed JSON is reported as an SDK exception
    try {
        val type = ImageRequest(client).type
        json = client.sendRequest(params, ByteStringDecoder.decode(byteArrayOf(), 52))
        // The type from ImageRequest lets Gson build the generic ApiResponse<ImageResultWithId>.
        response = client.gson.fromJson(json, type)
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        // The rethrown message joins the raw json text with the parser's error message.
        ArgAppender.appendWithArg(byteArrayOf(), 124, builder, json)
        throw TencentCloudSDKException(
            builder.append(StringDecoder.decode(byteArrayOf(), 228)).append(e.message).toString()
        )
    }
    // LiveData.setValue must run on the main thread, so this coroutine has to resume there.
    this@reqSwapGender.resultLiveData.value = response.response.resultImage
}
