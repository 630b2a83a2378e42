/*
 * Wraps a DrawableBuilder preset with the given shape and offers a chained setter that passes its
 * text to the builder's color call.
 */
package app.drawable.shape

import app.drawable.DrawableBuilder
import com.github.forjrking.drawable.Shape

class ShapeBuilder(shape: Shape) {
    val drawableBuilder: DrawableBuilder = DrawableBuilder()

    init {
        drawableBuilder.shape(shape)
    }

    fun setText(text: String): ShapeBuilder {
        drawableBuilder.color(text)
        return this
    }
}
