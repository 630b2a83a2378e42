package app.core.ui.kit.base.layout.spacing

/** The gap between the items of a list, in pixels. */
class Spacing(val pixels: Int)
