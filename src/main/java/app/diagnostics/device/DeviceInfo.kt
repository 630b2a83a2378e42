/*
 * Builds a flat string map that describes the device for diagnostics. It copies the map that
 * DeviceInfoFactory builds lazily, then adds a device id and a channel name under decoded keys.
 * The device id is held in a ChainedFilter created with 30000. If an exception is thrown while the
 * map is being filled, the error is printed and the partly filled map is returned.
 */
package app.diagnostics.device

import app.base.common.config.channel.ChannelNames
import app.base.common.support.di.holder.AppComponentHolder
import app.base.common.support.util.cache.ChainedFilter
import app.base.common.support.util.cache.DialogUtil
import app.cache.util.AppManager
import app.fontscale.prefs.DefaultActivityRouter
import guard.strings.TextDecoder
import support.lazy.core.impl.Closer
import java.util.Locale

object DeviceInfo {
    val deviceInfoProvider: Lazy<Map<String, String>> = Closer.create(DeviceInfoFactory)
    val valueCache: ChainedFilter<String> = ChainedFilter(30000)

    fun getChannel(israel: Boolean): String {
        // Any readyState value other than true, including null or false, returns "" at once.
        if (when (AppManager.readyState.value) { true -> true; else -> return "" }) {
            val result = if (!AppManager.initialized) "" else DialogUtil.describe(AppComponentHolder.baseAppComponent.componentName).lowercase(Locale.getDefault())
            // When israel is false, the described name is kept only if it contains one of the two
            // ChannelNames. Otherwise "" is returned.
            return if (israel || result.contains(ChannelNames.primary()) || result.contains(ChannelNames.secondary())) result else ""
        }
        return ""
    }

    fun getDeviceId(): String {
        val cache = valueCache
        var value: String? = cache.get()
        // A null or empty cached value counts as missing, so the id is rebuilt and stored along
        // with the current time.
        if (value.isNullOrEmpty()) {
            value = if (DefaultActivityRouter.isEnabled()) TextDecoder.decode(byteArrayOf(),12) else TextDecoder.decode(byteArrayOf(),145)
            cache.value = value
            cache.timestamp = System.currentTimeMillis()
        }
        return value!!
    }

    fun getInfoMap(israel: Boolean): HashMap<String, String> {
        val map = HashMap<String, String>()
        try {
            map.putAll(deviceInfoProvider.value)
            map[TextDecoder.decode(byteArrayOf(),178)] = getDeviceId()
            map[TextDecoder.decode(byteArrayOf(),126)] = getChannel(israel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }
}
