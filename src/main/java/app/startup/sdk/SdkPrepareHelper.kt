/*
 * Keeps one lazily created helper whose prepareSdk logs each call and, unless forced, checks that
 * both the app config and the config source hold data. When it goes ahead, it stores the current
 * time, passes true to any pending callback and cancels any stored job. Both fields are cleared on
 * success, so each is used at most once, while a failed check leaves them in place for a later
 * call.
 */
package app.startup.sdk

import app.remote.config.core.data.source.ConfigSource
import app.api.service.AppConfigManager
import app.binding.media.ResultCallback
import app.crash.report.DebugLog
import app.storage.KvStore
import app.text.builder.core.TextBuilder
import app.text.codec.core.ByteStringDecoder
import kotlinx.coroutines.Job
import support.strings.StringDecoder

class SdkPrepareHelper private constructor() {
    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first reads get the same instance.
         */
        val instance: SdkPrepareHelper by lazy { SdkPrepareHelper() }

        init {
            StringDecoder.decode(byteArrayOf(), 201)
        }
    }
    var pendingCallback: ResultCallback<Boolean>? = null
    var job: Job? = null

    fun prepareSdk(tag: String, force: Boolean = false): Boolean {
        val logTag = StringDecoder.decode(byteArrayOf(), 203)
        val builder = StringBuilder()
        TextBuilder.appendDecoded(byteArrayOf(), 244, builder, tag)
        DebugLog.logDebug(logTag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 226)).append(force).toString())

        // Without force, both configurations must already be available.
        if (!force) {
            // A null app config returns false without consulting the config source.
            val configReady = if (AppConfigManager.getInstance().configData.get() == null) {
                DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 190), StringDecoder.decode(byteArrayOf(), 41))
                false
            } else if (ConfigSource.instance.getData() != null) {
                true
            } else {
                DebugLog.logDebug(ByteStringDecoder.decode(byteArrayOf(), 122), StringDecoder.decode(byteArrayOf(), 117))
                false
            }
            if (!configReady) return false
        }

        DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 157), StringDecoder.decode(byteArrayOf(), 70))
        val store = KvStore.instance
        val currentTimeMillis = System.currentTimeMillis()
        // The timestamp is written only when preparation goes ahead, and before the callback runs.
        store.mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 82), currentTimeMillis)

        pendingCallback?.accept(true)
        pendingCallback = null
        job?.cancel()
        job = null
        return true
    }
}
