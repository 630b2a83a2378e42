package app.scan.record

import app.cache.util.CacheEventDispatcher

/** Records a page event with the app's event trackers. */
object EventRecorder {
    fun record(event: String) = CacheEventDispatcher.logEvent(event)
}
