/*
 * Logs ad lifecycle callbacks from an ADManager listener interface, and turns each ADParam into a
 * readable description. Load results are logged as success or failure; a failure also carries the
 * LoadError's describe() text. Status changes map the integer status constant to a label. On load
 * failure, details from the param's loadError are appended. Every message goes through
 * AppInstallPopupScenes.SimpleWebClient.log with a tag, and one shared instance is available
 * through lazyInstance.
 */
package ad.display

import app.ads.loader.core.AppInstallPopupScenes
import app.ads.loader.logging.log
import app.adsdk.core.api.LoadError
import app.util.strings.builder.ArgAppender
import app.util.strings.codec.EncodedStrings
import com.vimedia.ad.common.ADDefine.ADResult
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import shared.text.StringDecoder

class AdEventLogger : ADManager.o0O0oo00 {
    companion object {
        /**
         * lazy uses synchronized mode by default, so the instance is created once even when first
         * accessed from several threads.
         */
        val lazyInstance: Lazy<AdEventLogger> = lazy { AdEventLogger() }

        // Decoded once when the class is loaded
        init {
            EncodedStrings.decode(byteArrayOf(), 252)
        }
    }

    override fun o0O0oo00(param: ADParam?) {
        AppInstallPopupScenes.SimpleWebClient.log(StringDecoder.decode(byteArrayOf(), 155), EncodedStrings.decode(byteArrayOf(), 115) + describeAd(param))
    }

    /**
     * Left empty, so this callback logs nothing.
     */
    override fun Oooo0O0(param: ADParam?) {}

    override fun oOOO00oo(param: ADParam?, result: ADResult?, loadError: LoadError?) {
        // Any result other than SUCCESS, including null, is logged as a failure. A null loadError
        // appears in the message as the text "null".
        if (result == ADResult.SUCCESS) {
            AppInstallPopupScenes.SimpleWebClient.log(EncodedStrings.decode(byteArrayOf(), 126), StringDecoder.decode(byteArrayOf(), 59) + describeAd(param))
        } else {
            AppInstallPopupScenes.SimpleWebClient.log(EncodedStrings.decode(byteArrayOf(), 205), EncodedStrings.decode(byteArrayOf(), 32) + describeAd(param) + EncodedStrings.decode(byteArrayOf(), 171) + loadError?.describe())
        }
    }

    fun describeAd(param: ADParam?): String {
        // A null param yields a fixed placeholder instead of throwing, so callers may pass null
        // here.
        if (param == null) {
            return EncodedStrings.decode(byteArrayOf(), 91)
        } else {
            // Fields are joined in a fixed order (positionName, type, strategyName, platformName,
            // id, ecpm), with a decoded separator label placed between them.
            return StringDecoder.decode(byteArrayOf(), 83) + param.positionName + EncodedStrings.decode(byteArrayOf(), 246) + param.type + StringDecoder.decode(byteArrayOf(), 95) + param.strategyName + EncodedStrings.decode(byteArrayOf(), 174) + param.platformName + EncodedStrings.decode(byteArrayOf(), 4) + param.id + EncodedStrings.decode(byteArrayOf(), 158) + param.ecpm
        }
    }

    override fun ooOOO(param: ADParam?, i: Int) {
        // An unrecognised status value gets an empty label; the raw number is still logged in
        // brackets further down.
        val status = when (i) {
            ADParam.ADItemStaus_Loading -> EncodedStrings.decode(byteArrayOf(), 251)
            ADParam.ADItemStaus_LoadFail -> EncodedStrings.decode(byteArrayOf(), 98)
            ADParam.ADItemStaus_LoadSuccess -> StringDecoder.decode(byteArrayOf(), 214)
            ADParam.ADItemStaus_LoadUnknow -> EncodedStrings.decode(byteArrayOf(), 241)
            ADParam.ADItemStaus_Opening -> StringDecoder.decode(byteArrayOf(), 61)
            ADParam.ADItemStaus_Opened -> StringDecoder.decode(byteArrayOf(), 144)
            ADParam.ADItemStaus_Closing -> EncodedStrings.decode(byteArrayOf(), 42)
            ADParam.ADItemStaus_Closed -> EncodedStrings.decode(byteArrayOf(), 110)
            else -> ""
        }

        var error = ""
        if (i == ADParam.ADItemStaus_LoadFail) {
            // For a load-fail status, a null param throws NullPointerException here. A null
            // loadError leaves error empty.
            param!!.loadError?.let {
                error = StringBuilder().run {
                    append(StringDecoder.decode(byteArrayOf(), 179))
                    // Each of code, message, detail and reason is appended only when it is
                    // non-empty. For example, if only message is set, the result is the prefix,
                    // the message label, the message and its closing text.
                    if (!it.code.isNullOrEmpty()) {
                        append(EncodedStrings.decode(byteArrayOf(), 211))
                        append(it.code)
                        append(EncodedStrings.decode(byteArrayOf(), 158))
                    }
                    if (!it.message.isNullOrEmpty()) {
                        append(EncodedStrings.decode(byteArrayOf(), 190))
                        append(it.message)
                        append(StringDecoder.decode(byteArrayOf(), 3))
                    }
                    if (!it.detail.isNullOrEmpty()) {
                        append(EncodedStrings.decode(byteArrayOf(), 191))
                        append(it.detail)
                        append(EncodedStrings.decode(byteArrayOf(), 206))
                    }
                    if (!it.reason.isNullOrEmpty()) {
                        append(EncodedStrings.decode(byteArrayOf(), 177))
                        append(it.reason)
                    }
                    // The value from ArgAppender becomes the result of run, and that result is
                    // assigned to error.
                    ArgAppender.appendAndBuild(byteArrayOf(), 155, this)
                }
            }
        }
        AppInstallPopupScenes.SimpleWebClient.log(EncodedStrings.decode(byteArrayOf(), 141), StringBuilder().run {
            append(StringDecoder.decode(byteArrayOf(), 252) + describeAd(param) + " ")
            // For any status other than load failure, error stays empty, so the message ends with
            // the bracketed number followed by a trailing space.
            append(status + "[" + i + "]" + " " + error)
            toString()
        })
    }
}
