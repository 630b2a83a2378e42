/*
 * A single shared lifecycle observer that calls showAd when the app resumes after a pause or stop.
 * ON_PAUSE and ON_STOP set wasPaused. ON_RESUME records a resume time and, if the flag is set,
 * clears it and calls showAd. Both fields are volatile, so reads on other threads see the latest
 * write.
 */
package com.mc.cpyr.lib_common.ad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.base.module.log.core.AppLog
import app.util.text.codec.bytes.ByteArrayStringDecoder
import support.strings.StringDecoder

class AutoPlayAdController private constructor() : LifecycleObserver {

    companion object {
        /**
         * SYNCHRONIZED lazy builds the instance once, even when first accessed from several
         * threads at the same time, and the private constructor keeps it the only instance.
         */
        val instance: AutoPlayAdController by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AutoPlayAdController()
        }
    }

    @Volatile
    @JvmField
    var lastResumeMillis: Long = 0L

    @Volatile
    @JvmField
    var wasPaused: Boolean = false

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun OnPause() {
        AppLog.tag(ByteArrayStringDecoder.decode(byteArrayOf(), 1)).d(StringDecoder.decode(byteArrayOf(), 243))
        wasPaused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun OnResume() {
        AppLog.tag(ByteArrayStringDecoder.decode(byteArrayOf(), 1)).d(ByteArrayStringDecoder.decode(byteArrayOf(), 195))
        // The stored time is one second before the real resume time, so a resume at 10,000 ms
        // stores 9,000.
        lastResumeMillis = System.currentTimeMillis() - 1000
        if (wasPaused){
            // The flag is cleared before showAd, so a second resume with no pause or stop in
            // between does not call it again.
            wasPaused = false
            showAd()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun OnStop() {
        AppLog.tag(ByteArrayStringDecoder.decode(byteArrayOf(), 1)).d(ByteArrayStringDecoder.decode(byteArrayOf(), 82))
        // A stop sets the same flag as a pause, so a resume after only a stop still calls showAd.
        wasPaused = true
    }

    fun showAd() {
        AppLog.tag(ByteArrayStringDecoder.decode(byteArrayOf(), 1)).d(StringDecoder.decode(byteArrayOf(), 127))

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun OnDestroy() {
    }
}
