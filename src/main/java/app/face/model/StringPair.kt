/*
 * Gives a Kotlin Pair of two strings the name StringPair.
 */
package app.face.model

typealias StringPair = Pair<String, String>
