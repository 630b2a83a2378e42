/*
 * Requests an age-changed version of a face picture and publishes the resulting text. changeAgePic
 * runs on the IO dispatcher and initializes the shared service. It then builds request params from
 * the URL and the age, and sends them through the service's client. The JSON reply is parsed into
 * an ApiResponse, and its result data is posted to resultLiveData for observers.
 */
package app.background.viewmodel

import kotlinx.coroutines.Dispatchers
import app.net.time.ServiceLocator
import app.camera.core.net.request.FaceRequest
import app.camera.core.net.request.response.FaceInfo
import app.feature.camera.api.client.model.FaceParams
import app.feature.camera.api.client.model.FaceResult
import app.feature.camera.api.response.ApiResponse
import app.ui.base.BaseViewModel
import app.util.bytes.decode.ByteStringDecoder
import app.util.text.build.TextBuilder
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import androidx.lifecycle.MutableLiveData
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class FenriZaResultViewModel : BaseViewModel() {
    val resultLiveData = MutableLiveData<String>()

    fun changeAgePic(age: Long, url: String) {
        launch(Dispatchers.IO) {
            val service = ServiceLocator.instance
            // Initialization happens before the client is taken from the service further down.
            service.initialize()
            val params = FaceParams()
            val faceInfo = FaceInfo()
            faceInfo.setAge(age)
            params.setUrl(url)
            params.setOutputType(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 230))
            // The request carries one face entry, and that entry holds the requested age.
            params.setFaceInfos(arrayOf(faceInfo))
            val client = service.service
            var json = ""
            val response: ApiResponse<FaceResult>
            try {
                // The type comes from FaceRequest so Gson can build the generic
                // ApiResponse<FaceResult> instead of a raw, erased type.
                val type = FaceRequest(client).getType()
                json = client.sendRequest(params, ByteStringDecoder.decode(byteArrayOf(), 250))
                response = client.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                // 响应无法解析时，带上原始响应内容抛出
                val builder = StringBuilder()
                TextBuilder.appendDecoded(byteArrayOf(), 26, builder, json)
                throw TencentCloudSDKException(
                    builder.append(ByteStringDecoder.decode(byteArrayOf(), 76)).append(e.message).toString()
                )
            }
            val result: FaceResult = response.response
            // postValue is needed because this runs off the main thread, where setValue would
            // throw. If several posts arrive before the main thread handles them, only the last is
            // delivered.
            resultLiveData.postValue(result.getResultData())
        }
    }
}
