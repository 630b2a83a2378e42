/*
 * Lets phrase model code call the state package's Pair2 type StatusPair.
 */
package app.features.main.phrase.model

typealias StatusPair = app.state.Pair2
