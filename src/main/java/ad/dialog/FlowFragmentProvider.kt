/*
 * Builds the ad dialog for a flow page and reports its progress as events. createFragment turns
 * the page config into a FlowPath and dispatches an opening event with its param. It then gives
 * AdDialogFragment a fixed slot id and a StatusActionHandler that turns some statuses into events
 * with the same param. register places the dialog centered, padded and cancelable.
 */
package ad.dialog

import android.view.Gravity
import androidx.fragment.app.Fragment
import ad.config.model.RemoteConfig
import ad.log.AdLogger
import app.binding.media.ResultCallback
import app.base.ui.DialogThemeConstants
import app.callback2.Listener
import app.fragment.core.FragmentConfig
import app.fragment.factory.FragmentFactory
import app.fragment.factory.PageConfig
import app.stat.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import util.codec.ByteArrayStringDecoder

class FlowFragmentProvider(private val config: PageConfig) : FragmentFactory {

    class StatusActionHandler(private val page: FlowPath) : ResultCallback<AdStatus?> {
        override fun accept(result: AdStatus?) {
            AdLogger.instance.log(ByteArrayStringDecoder.decode(byteArrayOf(), 34) + result)
            // A null status gives a null ordinal and falls to else. Only ordinals 3, 4 and 6
            // dispatch an event, each with the page param.
            when (result?.ordinal) {
                3 -> EventDispatcher.dispatchEvent(unmask(byteArrayOf(), 112), page.param)
                4 -> EventDispatcher.dispatchEvent(unmask(byteArrayOf(), 29), page.param)
                6 -> EventDispatcher.dispatchEvent(unmask(byteArrayOf(), 252), page.param)
                else -> {}
            }
        }
    }

    override fun createFragment(rule: RemoteConfig.RouteRule, callback: Listener): Fragment {
        val path = config.toFlowPath()
        EventDispatcher.dispatchEvent(unmask(byteArrayOf(), 51), path.param)

        return AdDialogFragment.create(
            unmask(byteArrayOf(), 117),
            StatusActionHandler(path)
        )
    }

    override fun register(configInfo: FragmentConfig) {
        configInfo.apply {
            gravity = Gravity.CENTER
            setPadding(
                DialogThemeConstants.padding(),
                DialogThemeConstants.padding(),
                DialogThemeConstants.padding(),
                DialogThemeConstants.padding()
            )
            cancelable = true
        }
    }
}

/** Restores a string whose bytes were each XORed with the previous byte, the first one with [key]. */
private fun unmask(bytes: ByteArray, key: Int): String {
    // The loop runs from the end down, so each byte is XORed with its neighbour while that
    // neighbour is still masked. For example, [0x41, 0x03] with key 0x01 becomes [0x40, 0x42]. The
    // input array is changed in place.
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
