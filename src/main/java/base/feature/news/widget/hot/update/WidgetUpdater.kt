/*
 * Gives the hot-widget WidgetUpdater a second name in this package.
 */
package base.feature.news.widget.hot.update

typealias WidgetUpdater = app.module.feature.hot.widget.update.WidgetUpdater
