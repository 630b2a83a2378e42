/*
 * RewardObserver is another name for PhraseCountObserver, with the same type argument.
 */
package app.game.main.phrase.ui

typealias RewardObserver<T> = app.phrase.ad.PhraseCountObserver<T>
