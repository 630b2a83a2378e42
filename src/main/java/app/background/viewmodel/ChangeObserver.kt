/*
 * Forwards each content change notice, with its self-change flag, to the callback given at
 * construction.
 */
package app.background.viewmodel

import android.database.ContentObserver
import android.os.Handler

/**
 * 内容变化观察者，将变化转发给回调
 */
class ChangeObserver(
    @JvmField val callback: (Boolean) -> Unit,
    handler: Handler
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        callback.invoke(selfChange)
    }
}
