/*
 * Exposes TextZoomSettings here as FontSizeSettings, one type under two names.
 */
package base.ui.setting.font

typealias FontSizeSettings = core.prefs.display.zoom.TextZoomSettings
