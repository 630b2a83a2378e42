/*
 * Turns ad platform callbacks for one slot into AdStatus notifications, logging each with a
 * slot-tagged prefix and the elapsed time from getElapsedMillis. Each callback maps to one status:
 * reward, shown, click and close pass straight through, a timeout becomes ERROR with a reason, and
 * show failures are reported only while the inherited closed flag is unset.
 */
package app.ad.loader3

import app.ad.listener.AdError
import app.ad.listener.AdEventListener
import app.logging.core.TaggedLogger
import app.util.bytes.ByteStringDecoder
import app.util.codec.StringDecoder
import app.util.text.TextBuilder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

open class AdEventTracker(val slotId: String) : AdCallbackBase() ,
    AdEventListener {
    /**
     * Built once from slotId, so every log line of this tracker names its slot.
     */
    val logPrefix: String = ByteStringDecoder.decode(byteArrayOf(), 11) + slotId + "]"


    override fun onReward(param: ADParam) {
        TaggedLogger.log(
            logPrefix,
            TextBuilder.appendDecoded(
                byteArrayOf(), 187,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 222)).append(getElapsedMillis())
            )
        )
        notifyStatus(AdStatus.REWARD)
    }

    override fun onShowError(param: ADParam?, error: AdError?) {
        TaggedLogger.log(
            logPrefix,
            "${StringDecoder.decode(byteArrayOf(), 246)}${getElapsedMillis()}${ByteStringDecoder.decode(byteArrayOf(), 56)}${error?.message}"
        )
        // Once closed is set, a late show error is only logged, so no SHOW_FAILED reaches
        // listeners after that point.
        if (!closed.get()) {
            notifyStatus(AdStatus.SHOW_FAILED)
        }
    }

    /**
     * Same reporting as onShowError for callers holding only an error and no ADParam; it also
     * stays silent once closed is set.
     */
    fun reportShow(error: AdError) {
        TaggedLogger.log(
            logPrefix,
            ByteStringDecoder.decode(byteArrayOf(), 147) + getElapsedMillis() +
                ByteStringDecoder.decode(byteArrayOf(), 200) + error.message
        )
        if (!closed.get()) {
            notifyStatus(AdStatus.SHOW_FAILED)
        }
    }


    override fun onShown(param: ADParam) {
        TaggedLogger.log(
            logPrefix,
            TextBuilder.appendDecodedSuffix(
                byteArrayOf(), 43,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 69)).append(getElapsedMillis())
            )
        )
        // Unlike the failure paths, SHOW_SUCCESS is sent without checking closed.
        notifyStatus(AdStatus.SHOW_SUCCESS)
    }


    override fun onClose(param: ADParam) {
        TaggedLogger.log(
            logPrefix,
            TextBuilder.appendDecoded(
                byteArrayOf(), 48,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 215)).append(getElapsedMillis())
            )
        )
        // onClose sends CLOSE without any reason text.
        notifyStatus(AdStatus.CLOSE)
    }

    override fun onTimeout() {
        TaggedLogger.log(
            logPrefix,
            TextBuilder.appendDecoded(
                byteArrayOf(), 178,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 61)).append(getElapsedMillis())
            )
        )
        // A timeout is reported as a general ERROR carrying a reason rather than as a dedicated
        // timeout status.
        notifyStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 23))
    }

    override fun onClick(param: ADParam) {
        TaggedLogger.log(
            logPrefix,
            TextBuilder.appendDecodedSuffix(
                byteArrayOf(), 112,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 123)).append(getElapsedMillis())
            )
        )
        notifyStatus(AdStatus.CLICK)
    }


    /**
     * 通知关闭事件
     *
     * @param reason 关闭操作的原因
     */
    fun notifyClose(reason: String = ByteStringDecoder.decode(byteArrayOf(), 231)) {
        // Unlike onClose, the caller's reason travels with CLOSE, and the call needs no ADParam.
        TaggedLogger.log(
            logPrefix,
            TextBuilder.appendDecodedSuffix(
                byteArrayOf(), 185,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 37)).append(getElapsedMillis())
            )
        )
        notifyStatus(AdStatus.CLOSE, reason)
    }

}
