/*
 * Names the native ad loader BaseSlideAd for the slide ad model.
 */
package app.ad.loader.slide.model

typealias BaseSlideAd = ad.display.NativeAdLoader
