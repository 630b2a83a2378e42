/*
 * Wraps a fixed Int as a Callable returning it on every call.
 */
package ad.config.model

import java.util.concurrent.Callable

class IntCallable<V>(@JvmField val value: Int) : Callable<Int> {
  override fun call(): Int {
    return value
  }
}
