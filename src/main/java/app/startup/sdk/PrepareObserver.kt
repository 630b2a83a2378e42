package app.startup.sdk

import app.ads.loader.core.AdLoader
import app.startup.binding.result.ResultEvent
import androidx.lifecycle.Observer
import support.strings.StringDecoder

// On a non-null event, prepares the SDK and passes a decoded id to the ad loader.
class PrepareObserver<T>(val helper: SdkPrepareHelper) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as ResultEvent?) != null) {
            helper.prepareSdk(StringDecoder.decode(byteArrayOf(), 13))
            val id = StringDecoder.decode(byteArrayOf(), 244)
            AdLoader.instance.idIsNull(id)
        }
    }
}
