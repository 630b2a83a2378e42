/*
 * Lets stats code here call the cache event dispatcher EventDispatcher.
 */
package app.stat

typealias EventDispatcher = app.cache.util.CacheEventDispatcher
