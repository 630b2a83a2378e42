package app.wallpaper.detail

object IntChangeLambda : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // The result is ignored.
    }
}
