/*
 * Lets this module name NewsLoadManager as NewsProvider.
 */
package app.module

typealias NewsProvider = app.news.cache.NewsLoadManager
