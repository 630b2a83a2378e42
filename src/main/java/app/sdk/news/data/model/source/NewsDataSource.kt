/*
 * Brings the news data source type into this package under the same name.
 */
package app.sdk.news.data.model.source

typealias NewsDataSource = app.news.data.model.NewsDataSource
