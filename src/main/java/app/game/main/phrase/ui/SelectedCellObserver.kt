/*
 * SelectedCellObserver is another name for ItemChangeObserver, with its type argument fixed to
 * Any?.
 */
package app.game.main.phrase.ui

typealias SelectedCellObserver = app.phrase.ad.ItemChangeObserver<Any?>
