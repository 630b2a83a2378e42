/*
 * PhraseAdapter from app.game.main.phrase, reachable here as SelectableAdapter.
 */
package app.phrase.ad.adapter

typealias SelectableAdapter = app.game.main.phrase.ui.adapter.PhraseAdapter
