/*
 * Reports named analytics events through TJManager, attaching a device info map to each event and,
 * for logEventWithParams, merging caller parameters over it.
 */
package sdk.analyse.gdt

import android.content.Context
import app.base.core.lib.inject.holder.AppComponentHolder
import app.diagnostics.device.DeviceInfo
import app.links.Tracker
import app.support.text.codec.bytes.ByteStringDecoder
import com.vimedia.tj.TJManager

class TjEventReporter: Tracker {
    /**
     * The Android context is fetched from the app component only on the first event.
     */
    private val context: Context by lazy { AppComponentHolder.baseAppComponent.provide() }
    override fun logEvent(eventName: String) {
        var eventMap = DeviceInfo.getInfoMap(false)
        TJManager.getInstance().event(context, eventName, eventMap)
    }

    override fun logEventWithParams(eventName: String, param: MutableMap<String, String>) {
        val eventMap = DeviceInfo.getInfoMap(false)
            if(!param.isEmpty()) {
                // Caller keys overwrite device info entries with the same name.
                eventMap.putAll((param))
            }
        TJManager.getInstance().event(context, eventName, eventMap)
    }

    companion object {
        // Runs the decoder once when the class is loaded; the result is not used
        init {
            ByteStringDecoder.decode(byteArrayOf(), 133)
        }
    }
}
