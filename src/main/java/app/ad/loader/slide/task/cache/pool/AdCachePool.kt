/*
 * Names the second ad loader's AdPool class AdCachePool in this package.
 */
package app.ad.loader.slide.task.cache.pool

typealias AdCachePool = app.ad.loader2.AdPool
