/*
 * Makes AdPool from app.ad.loader2 usable in this package as LoaderRegistry.
 */
package app.ad.render.feed.base.registry

typealias LoaderRegistry = app.ad.loader2.AdPool
