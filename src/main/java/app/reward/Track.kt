package app.reward

import androidx.fragment.app.Fragment
import app.cache.util.CacheEventDispatcher

/** Reports an event of a page to the app's event trackers. */
fun Fragment.track(event: String) = CacheEventDispatcher.track(event)
