/*
 * Makes the feature module's WidgetUpdater usable here under the same name.
 */
package app.appwidget.hot

typealias WidgetUpdater = app.module.feature.hot.widget.update.WidgetUpdater
