/*
 * ToutiaoMonitor is just another name for ConfigRegistry, not a separate type.
 */
package app.wallpaper.core.common.util

typealias ToutiaoMonitor = app.image.utils.ConfigRegistry
