/*
 * Holds one keyword, shown in the hotword list and searched when tapped.
 */
package app.search.model

class Suggestion(
    var keyword: String = ""
)
