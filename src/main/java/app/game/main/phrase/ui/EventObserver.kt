/*
 * EventObserver is another name for AdTriggerObserver, with the same type argument.
 */
package app.game.main.phrase.ui

typealias EventObserver<T> = app.phrase.ad.AdTriggerObserver<T>
