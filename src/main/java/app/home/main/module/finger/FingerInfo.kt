/*
 * FingerInfo is another name for the ad widget package's AdButtonLiteViewHolder.
 */
package app.home.main.module.finger

typealias FingerInfo = app.ads.widget.AdButtonLiteViewHolder
