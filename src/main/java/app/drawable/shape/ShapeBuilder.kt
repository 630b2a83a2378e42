package app.drawable.shape

import app.drawable.DrawableBuilder
import com.github.forjrking.drawable.Shape

class ShapeBuilder(shape: Shape) {
    private val drawable: DrawableBuilder = DrawableBuilder()

    init {
        drawable.setShape(shape)
    }

    fun setText(text: String): ShapeBuilder {
        drawable.parseColor(text)
        return this
    }
}
