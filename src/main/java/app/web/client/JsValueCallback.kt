/*
 * Receives evaluateJavascript results for AppInstallPopupScenes and logs a decoded prefix followed
 * by that view model's urlLiveData.
 */
package app.web.client

import android.webkit.ValueCallback
import app.core.log.LogFactory
import lib.strings.StringDecoder

class JsValueCallback<T>(val view: AppInstallPopupScenes) : ValueCallback<T> {
    override fun onReceiveValue(value: T) {
        val string: String? = value as String?
        LogFactory.debug(StringDecoder.decode(byteArrayOf(), 4) + view.urlLiveData)
    }
}
