package core.prefs.display.zoom

/** The web pages' text zoom level: 1 and 2 enlarge the text, any other level keeps its default size. */
object TextZoomSettings {
    @JvmStatic
    fun getInstance() = this

    var level = 0
}
