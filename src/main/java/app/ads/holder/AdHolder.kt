/*
 * Makes AdButtonLiteViewHolder from app.ads.widget usable here as AdHolder.
 */
package app.ads.holder

typealias AdHolder = app.ads.widget.AdButtonLiteViewHolder
