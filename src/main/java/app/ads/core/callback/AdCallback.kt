/*
 * Names a callback that takes ad entries of ad requests, AdCallback.
 */
package app.ads.core.callback

typealias AdCallback = app.binding.media.ResultCallback<ad.view.info.AdEntry<app.ad.observer.AdRequest>>
