/*
 * Observes LiveData values and asks the owning SdkPrepareHelper to prepare the SDK, passing a
 * decoded string, whenever a non-null ApiResponse arrives.
 */
package app.startup.sdk

import androidx.lifecycle.Observer
import app.api.model2.ApiResponse
import app.util.codec.ByteArrayStringDecoder

/**
 * 收到非空的 ApiResponse 后触发 SDK 准备.
 */
class ValueObserver<T>(val owner: SdkPrepareHelper) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Null values skip preparation; every non-null value calls prepareSdk again.
        if (value as ApiResponse<*>? != null) {
            owner.prepareSdk(ByteArrayStringDecoder.decode(byteArrayOf(), 34))
        }
    }
}
