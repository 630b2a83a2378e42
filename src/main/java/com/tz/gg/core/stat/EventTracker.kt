/*
 * Gives CacheEventDispatcher the name EventTracker within this package.
 */
package com.tz.gg.core.stat

typealias EventTracker = app.cache.util.CacheEventDispatcher
