/*
 * LevelObserver is a module-internal name for PhrasesObserver, with its type argument fixed to
 * Any?.
 */
package app.game.main.phrase.ui

internal typealias LevelObserver = app.phrase.ad.PhrasesObserver<Any?>
