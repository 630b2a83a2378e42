/*
 * FragmentPhraseBinding of the phrase module, reachable here as Entry.
 */
package app.phrase.binding

typealias Entry = app.game.main.phrase.databinding.FragmentPhraseBinding
