/*
 * Makes QueryBuilder from app.ads.loader.core usable here as AdConfigRepository.
 */
package app.ad.observer.manager

typealias AdConfigRepository = app.ads.loader.core.QueryBuilder
