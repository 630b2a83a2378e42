/*
 * Lets this module name NewsCacheManager as TabConfigStore.
 */
package app.module

typealias TabConfigStore = app.news.cache.NewsCacheManager
