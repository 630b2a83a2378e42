package app.ad.display

/** A loaded ad that can be shown: the native ad loader, under the name the ad slots give it. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias AdView<T> = ad.display.NativeAdLoader
