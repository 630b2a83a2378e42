/*
 * FragmentPhraseBinding again, the same class as Entry, here named PhraseItemBinding.
 */
package app.phrase.binding

typealias PhraseItemBinding = app.game.main.phrase.databinding.FragmentPhraseBinding
