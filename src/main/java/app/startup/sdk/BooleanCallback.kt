/*
 * Adapts a function taking an Int code to a Boolean ResultCallback that receives true whatever the
 * code is.
 */
package app.startup.sdk

import app.binding.media.ResultCallback

/**
 * 忽略传入的数值, 始终回调 true.
 */
class BooleanCallback(
    val callback: ResultCallback<Boolean>
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        callback.accept(true)
    }
}
