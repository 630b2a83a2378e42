/*
 * TitleAdapter from app.game.main.phrase, reachable here as TitleImageAdapter.
 */
package app.phrase.ad.adapter

typealias TitleImageAdapter = app.game.main.phrase.ui.adapter.TitleAdapter
