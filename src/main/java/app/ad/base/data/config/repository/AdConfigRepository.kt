/*
 * Gives the ad loader's QueryBuilder class the name AdConfigRepository here.
 */
package app.ad.base.data.config.repository

typealias AdConfigRepository = app.ads.loader.core.QueryBuilder
