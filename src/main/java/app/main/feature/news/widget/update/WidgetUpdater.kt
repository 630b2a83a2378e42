/*
 * Lets this package name the hot-news widget updater by its name.
 */
package app.main.feature.news.widget.update

typealias WidgetUpdater = app.module.feature.hot.widget.update.WidgetUpdater
