/*
 * Checks whether the active network uses a cellular, Wi-Fi or Ethernet transport, picks a wait
 * from that and a stored long, suspends for that wait, then forces prepareSdk so the helper's
 * configuration checks are skipped.
 */
package app.startup.sdk

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.base.inject.core.graph.holder.ComponentHolder
import app.crash.report.DebugLog
import app.storage.KvStore
import app.text.codec.core.ByteStringDecoder
import kotlinx.coroutines.delay
import support.strings.StringDecoder

// Waits for a delay that depends on the network state, then forces SDK preparation.
suspend fun initSdkCoroutine(helper: SdkPrepareHelper) {
    val context = ComponentHolder.baseAppComponent.context()
    // network availability
    val internet = try {
        // Any exception here is caught below and counts as offline, which gives no wait.
        val cm = context.getSystemService("connectivity") as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val active = cm.activeNetwork
            val caps = cm.getNetworkCapabilities(active)
            // A null active network yields null capabilities, which also counts as offline.
            caps != null && (
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            @Suppress("DEPRECATION")
            val info = cm.activeNetworkInfo
            info != null && info.isConnected
        }
    } catch (e: Exception) { e.printStackTrace(); false }

    // Offline: no delay; online: 10 s while the stored value is below 1000, else 3 s.
    val delayMillis = if (internet) {
        // decodeLong returns the default 0 when the key is absent, so a device without the value
        // waits 10 s when online.
        if (KvStore.instance.mmkv.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 244), 0L) < 1000L) 10000L else 3000L
    } else 0L

    DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 74), ByteStringDecoder.decode(byteArrayOf(), 45) + delayMillis)
    // If the calling coroutine is cancelled during this wait, delay throws and prepareSdk is never
    // reached.
    delay(delayMillis)
    helper.prepareSdk(StringDecoder.decode(byteArrayOf(), 149), true)
}
