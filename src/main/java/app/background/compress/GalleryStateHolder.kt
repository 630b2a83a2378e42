/*
 * Gives GalleryState a second name, GalleryStateHolder, in the same package.
 */
package app.background.compress

typealias GalleryStateHolder = GalleryState
