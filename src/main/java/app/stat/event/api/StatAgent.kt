/*
 * Gives the cache event dispatcher a second name, StatAgent, in this package.
 */
package app.stat.event.api

typealias StatAgent = app.cache.util.CacheEventDispatcher
