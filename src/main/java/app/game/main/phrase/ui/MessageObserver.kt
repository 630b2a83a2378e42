/*
 * MessageObserver is another name for PhraseStateObserver, with its type argument fixed to Any?.
 */
package app.game.main.phrase.ui

typealias MessageObserver = app.phrase.ad.PhraseStateObserver<Any?>
