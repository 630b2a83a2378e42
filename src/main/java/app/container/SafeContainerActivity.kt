/*
 * Logs one event as soon as the activity is created and another once its lifecycle scope reaches
 * the created state, then records the start time. On destroy it reports how long the screen stayed
 * open as a bucketed label. startTime is shared by onCreate and onDestroy, so the duration is only
 * meaningful after onCreate has run.
 */
package app.container

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.lock.state.OverlayActivity
import app.scan.EventLogger
import app.text.StringDecoder
import app.util.codec.ByteStringDecoder
import kotlin.math.abs

/**
 * 容器 Activity。
 * 销毁时按停留时长分档上报事件。
 */
class SafeContainerActivity : OverlayActivity() {

    @JvmField
    var startTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventLogger.log(ByteStringDecoder.decode(byteArrayOf(), 181))
        lifecycleScope.launchWhenCreated {
            EventLogger.log(ByteStringDecoder.decode(byteArrayOf(), 62))
        }
        startTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // abs keeps the value non-negative even if the clock moves backwards, and integer division
        // truncates to whole seconds.
        val duration = (abs(System.currentTimeMillis() - startTime)) / 1000
        // 停留时长分档（秒）
        var durationLabel = 300
        if (duration < 10) durationLabel = 10
        if (duration in 10..29) durationLabel = 30
        if (duration in 30..59) durationLabel = 60
        if (duration in 60..179) durationLabel = 180
        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), 240), mapOf(StringDecoder.decode(byteArrayOf(), 87) to durationLabel.toString()))
        super.onDestroy()
    }


}
