/*
 * Forwards each content change notification, with its selfChange flag, to a callback dispatched on
 * the given handler.
 */
package app.camera.media

import android.database.ContentObserver
import android.os.Handler

internal class ContentChangeObserver(
  private val callback: (Boolean) -> Unit,
  handler: Handler,
) : ContentObserver(handler) {
  override fun onChange(selfChange: Boolean) {
    callback.invoke(selfChange)
  }
}
