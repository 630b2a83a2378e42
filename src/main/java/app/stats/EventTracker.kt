/*
 * Names the cache event dispatcher EventTracker for stats code in this package.
 */
package app.stats

typealias EventTracker = app.cache.util.CacheEventDispatcher
