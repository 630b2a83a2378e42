/*
 * Makes ViewFactory from app.ui.render usable in this package as AdRenderConfig.
 */
package app.ads.loader.feed.core.render

typealias AdRenderConfig = app.ui.render.ViewFactory
