/*
 * Lets this package refer to MediaItem as DetailItem, the same type.
 */
package app.wallpaper.model

typealias DetailItem = app.api.model.MediaItem
