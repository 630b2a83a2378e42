package app.background.viewmodel

import app.decode.StringDecoder
import app.net.time.Api.ApiResponse
import app.net.time.ServiceLocator
import app.net.time.client.ResponseTypeToken
import app.camera.core.net.request.response.GenderInfo
import app.camera.core.net.request.response.ImageResultWithId
import app.camera.core.net.request.response.PortraitParams
import app.text.args.ArgAppender
import app.text.bytes.ByteStringDecoder
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

suspend fun FenriZaResultViewModel.reqSwapGender(id: Long, image: String) {
    val mSdk = ServiceLocator.initialize()
    mSdk.initialize()
    val params = PortraitParams()
    val genderInfo = GenderInfo()
    genderInfo.targetId = id
    params.image = image
    params.rspImgType = StringDecoder.decode(byteArrayOf(), 70)
    params.genderInfos = arrayOf(genderInfo)
    val client = mSdk.client
    var json = ""
    val response: ApiResponse<ImageResultWithId>
    // parse the raw response; malformed JSON is reported as an SDK exception
    try {
        val type = ResponseTypeToken(client).type
        json = client.internalRequest(params, ByteStringDecoder.decode(byteArrayOf(), 52))
        response = client.gson.fromJson(json, type)
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        ArgAppender.appendWithArg(byteArrayOf(), 124, builder, json)
        throw TencentCloudSDKException(
            builder.append(StringDecoder.decode(byteArrayOf(), 228)).append(e.message).toString()
        )
    }
    this@reqSwapGender.resultLiveData.value = response.response.resultImage
}
