/*
 * Wraps a View's click stream so the callback sees at most one click per 500 ms window.
 */
package app.startup.sdk

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * View 防抖点击封装.
 */
object ViewClicks {
    /** 防抖包装 View 点击, 500ms 间隔. */
    fun debounceClicks(view: View, callback: (View) -> Unit) {
        // throttleFirst passes the first click and drops the rest for 500 ms; taps at 0, 200 and
        // 600 ms give calls at 0 and 600.
        view.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { callback(view) }
    }
}
