package app.wallpaper.detail

// Callback that ignores the value it gets.
object IntIgnoreLambda : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
