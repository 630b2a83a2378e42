/*
 * Makes the news data source type usable here under the same name.
 */
package app.share.api.news.data.model

typealias NewsDataSource = app.news.data.model.NewsDataSource
