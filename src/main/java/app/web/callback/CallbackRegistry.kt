/*
 * Stores callbacks by hash code and runs an action on each under one lock.
 */
package app.web.callback

import android.util.ArrayMap
import lib.common.base.function.ActionConsumer

class CallbackRegistry<CB> {

  private val callbacks = ArrayMap<Int, CB>()

  fun dispatch(op: ActionConsumer<CB>) {
    synchronized(callbacks) {
      for (i in 0 until callbacks.size) {
        val callback = callbacks.valueAt(i)
        try {
          op.accept(callback)

        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }

  fun register(cb: CB) {
    synchronized(callbacks) {
      val key = cb.hashCode()
      // A callback whose hash code is already present is skipped, even if it is a different
      // object.
      if (!callbacks.containsKey(key)) {
        callbacks.put(key, cb)
      }
    }
  }
}
