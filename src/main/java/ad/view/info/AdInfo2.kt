/*
 * Gives the ad request class the name AdInfo2 in this package.
 */
package ad.view.info

typealias AdInfo2 = app.ad.observer.AdRequest
