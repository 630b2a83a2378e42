/*
 * Names the cache event dispatcher in this package as EventTracker.
 */
package app.core.stats.report

typealias EventTracker = app.cache.util.CacheEventDispatcher
