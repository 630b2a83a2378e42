/*
 * Fans events out to registered trackers. Every single-string entry point, including
 * TrackingLogger, ends in logEvent, and both parameterised paths loop over the same listener list
 * calling logEventWithParams. The CopyOnWriteArrayList lets each loop run over a snapshot, so a
 * listener added during dispatch does not disturb a loop in progress. With no listeners
 * registered, events are dropped.
 */
package app.cache.util

import app.links.Tracker
import app.log.Logger
import app.text.ByteStringDecoder
import java.util.concurrent.CopyOnWriteArrayList

object CacheEventDispatcher : Tracker {

  private val listeners = CopyOnWriteArrayList<Tracker>()

  val instance get() = this

  @JvmStatic
  fun dispatch(payloadInfo: String, type: Map<String, String>) = dispatchEvent(payloadInfo, type)

  @JvmStatic
  fun dispatch(event: String) = logEvent(event)

  fun notifyEvent(event: String) = logEvent(event)

  @JvmStatic
  fun onEvent(event: String) = logEvent(event)

  @JvmStatic
  fun sendEvent(event: String) = logEvent(event)

  fun log(event: String) = logEvent(event)

  fun record(event: String) = logEvent(event)

  fun trackEvent(event: String) = logEvent(event)

  object TrackingLogger {
    // Delegates to the outer object, so TrackingLogger shares its listener list.
    fun logEvent(event: String) = CacheEventDispatcher.logEvent(event)

    fun log(event: String) = logEvent(event)
  }

  @JvmStatic
  fun getTrackingLogger() = TrackingLogger

  @JvmStatic
  fun onResultEvent(event: String) = logEvent(event)

  @JvmStatic
  fun track(event: String) = logEvent(event)

  fun reportEvent(event: String) = logEvent(event)

  @JvmStatic
  fun dispatchEvent(payloadInfo: String, type: Map<String, String>) {
    for (tracker in listeners) {
      tracker.logEventWithParams(payloadInfo, type)
    }
  }

  override fun logEvent(event: String) {
    for (tracker in listeners) {
      tracker.logEvent(event)
    }
  }

  // 已有同类型的监听器时不再添加
  fun addListener(listener: Tracker) {
    // isInstance also matches subclasses: once a listener of class A is registered, a listener
    // whose class extends A is rejected, but A is still accepted after a subclass.
    if (listeners.any { it.javaClass.isInstance(listener) }) {
      Logger.warn(
        ByteStringDecoder.decode(byteArrayOf(), 98) + listener.javaClass.toString() + "}"
      )
      return
    }
    listeners.add(listener)
  }

    override fun logEventWithParams(event: String, params: Map<String, String>) {
      for (listener in listeners) {
        listener.logEventWithParams(event,params)
      }
    }


}
