/*
 * PhraseItem is another name for Slot, the item type that PhraseAdapter binds.
 */
package app.game.main.phrase.data

typealias PhraseItem = app.state.Slot
