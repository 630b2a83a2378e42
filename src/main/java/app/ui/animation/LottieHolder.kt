/*
 * Makes LottieHolder another name for app.ads.widget.AdButtonViewHolder here.
 */
package app.ui.animation

typealias LottieHolder = app.ads.widget.AdButtonViewHolder
