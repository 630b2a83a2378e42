/*
 * Sends analytics events through CacheEventDispatcher. Each trackEvent method dispatches one
 * fixed, decoded event name with no parameters. report passes a caller-given name and parameter
 * map to dispatchEvent.
 */
package app.fenriza.result

import android.content.Context
import app.core.base.common.component.holder.AppComponentHolder
import app.cache.util.CacheEventDispatcher
import app.util.bytes.decode.ByteStringDecoder
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * 事件上报工具类
 */
object EventReporter {

    /**
     * Returns the object itself, so calls through instance and direct calls reach the same object.
     */
    val instance get() = this

    private val context: Context get() = AppComponentHolder.baseAppComponent.context
    
    fun trackEventA() {
        CacheEventDispatcher.dispatch(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 46))
    }

    fun trackEventB() {
        CacheEventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 82))
    }

    fun trackEventC() {
        CacheEventDispatcher.dispatch(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 13))
    }

    fun trackEventD() {
        CacheEventDispatcher.dispatch(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 6))
    }

    fun trackEventE() {
        CacheEventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 45))
    }

    fun trackEventF() {
        CacheEventDispatcher.dispatch(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 42))
    }

    fun trackEventG() {
        CacheEventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 62))
    }

    fun trackEventH() {
        CacheEventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 141))
    }

    /**
     * Calls report with both defaults, so an empty event name and an empty parameter map are
     * dispatched.
     */
    fun reportEvent() = report()

    fun report(event: String = "", params: Map<String, String> = emptyMap()) {
        CacheEventDispatcher.dispatchEvent(event, params)
    }

    fun trackEventI() {
        CacheEventDispatcher.dispatch(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 201))
    }
}
