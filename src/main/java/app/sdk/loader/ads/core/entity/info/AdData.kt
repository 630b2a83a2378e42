/*
 * Lets code in this package call the ad observer's request type AdData.
 */
package app.sdk.loader.ads.core.entity.info

typealias AdData = app.ad.observer.AdRequest
