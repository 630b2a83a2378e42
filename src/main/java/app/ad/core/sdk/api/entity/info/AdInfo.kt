/*
 * Gives the ad request class the name AdInfo in this package.
 */
package app.ad.core.sdk.api.entity.info

typealias AdInfo = app.ad.observer.AdRequest
