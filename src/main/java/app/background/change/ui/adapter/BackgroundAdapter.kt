/*
 * Makes GalleryAdapter from app.ad.ui.adapter usable here as BackgroundAdapter.
 */
package app.background.change.ui.adapter

typealias BackgroundAdapter = app.ad.ui.adapter.GalleryAdapter
