/*
 * Makes AdRequest from app.ad.observer usable in this package as AdRequestHolder.
 */
package app.ads.loader.core.model

typealias AdRequestHolder = app.ad.observer.AdRequest
