package app.fontscale.prefs

/** The two images of the launch screen: the picture and the logo under it. */
data class Cell(val image: Int, val logo: Int)
