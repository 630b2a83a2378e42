package app.wallpaper.detail

import kotlin.jvm.internal.Lambda

// Accepts an index and does nothing with it
class IgnoreIndexLambda : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
    }

    companion object {
        @JvmField
        val INSTANCE = IgnoreIndexLambda()
    }
}
