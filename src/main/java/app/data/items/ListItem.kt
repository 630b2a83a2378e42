package app.data.items

/**
 * The card of a popup scene: its kind, texts and pictures, the scene id it opens ([index]), its rank among the
 * scenes that are ready ([priority]), and the result texts that its steps write ([tooltip], [hint]).
 */
class ListItem(
    val category: Int,
    val title: CharSequence,
    val summary: CharSequence,
    val link: CharSequence,
    val pic: CharSequence,
    var body: CharSequence,
    val video: CharSequence,
    val icon: CharSequence,
    var tooltip: CharSequence,
    val closable: Boolean = true,
    val flags: Int = 0
) {
    var index = 0
    var priority = 0
    var label = ""
    var hint: CharSequence = ""
    var displayValue = ""
    var description = ""
}
