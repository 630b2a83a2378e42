/*
 * Lets news code use the cached news log type under the name NewsLog.
 */
package app.base.common.feature.news

typealias NewsLog = app.news.cache.NewsLog
