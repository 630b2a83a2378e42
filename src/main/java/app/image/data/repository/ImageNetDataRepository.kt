/*
 * Fetches tags, paged image data and image config over the network. Each call gathers base
 * parameters, optionally appends call-specific pairs, signs the list and returns the response's
 * data.
 */
package app.image.data.repository

import app.api.model.ApiProvider
import app.api.model.ApiService
import app.api.model.ImageList
import app.api.model.ImagePage
import app.api.model.TagList
import app.api.params.RequestSigner
import app.runtime.strings.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.text.StringDecoder

class ImageNetDataRepository {

    /**
     * Built on first access, then shared by all three requests.
     */
    val service: ApiService by lazy { ApiProvider.instance.service.create(ApiService::class.java) }

    suspend fun getTagArrDataFromNet(): TagList {
        val params = RequestSigner.collectParams()
        val signed = RequestSigner.signParams(params)
        // The !! throws NullPointerException when the response has no data.
        return service.getTitleList(signed).data!!
    }

    suspend fun getImageList(tagId: String, page: Int, pageSize: Int): ImagePage {
        val params = RequestSigner.collectParams()
        // Pairs are appended before signParams, so the signed list includes them.
        params.add(StringDecoder.decode(byteArrayOf(), 139) to tagId)
        // Numbers are sent as decimal strings, e.g. page 2 becomes "2".
        params.add(ByteStringDecoder.decode(byteArrayOf(), 120) to page.toString())
        params.add(StringDecoder.decode(byteArrayOf(), 142) to pageSize.toString())
        val signed = RequestSigner.signParams(params)
        // Only this fetch switches to the IO dispatcher; the others run on the caller's context.
        return withContext(Dispatchers.IO) {
            service.getInfoList(signed).data!!
        }
    }

    suspend fun getImageDataFromNet(): ImageList {
        val params = RequestSigner.collectParams()
        val signed = RequestSigner.signParams(params)
        return service.getImgConfig(signed).data!!
    }
}
