package app.background.change.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The editor's sticker layer: it draws its stickers over the picture under it; while not [locked], a touched sticker
 * becomes the selected one (and the top one, with sorting on) and follows the finger. With operations drawn, the
 * selected sticker gets a frame, until the picture is saved.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val stickers = mutableListOf<DrawableSticker>()
    var selectedSticker: DrawableSticker? = null
    var isSaved = false
    var locked = true
    private var operationDraw = true
    private var operationSort = false
    private var lastX = 0f
    private var lastY = 0f
    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }

    fun setOperationDraw(draw: Boolean) {
        operationDraw = draw
    }

    fun setOperationSort(sort: Boolean) {
        operationSort = sort
    }

    /** Adds [sticker] fitted into the view, centred ([position] 1), or at the top left, and selects it. */
    fun addStickerImmediately(sticker: DrawableSticker, position: Int) {
        val scale = minOf(width.toFloat() / sticker.width, height.toFloat() / sticker.height)
        sticker.matrix.setScale(scale, scale)
        if (position == CENTER) {
            sticker.matrix.postTranslate((width - sticker.width * scale) / 2, (height - sticker.height * scale) / 2)
        }
        stickers.add(sticker)
        selectedSticker = sticker
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        stickers.forEach { it.draw(canvas) }
        val selected = selectedSticker
        if (selected != null && operationDraw && !isSaved) canvas.drawRect(selected.mappedBounds(), framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (locked) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                selectedSticker = stickers.lastOrNull { it.contains(event.x, event.y) }
                selectedSticker?.let {
                    if (operationSort) {
                        stickers.remove(it)
                        stickers.add(it)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> selectedSticker?.matrix?.postTranslate(event.x - lastX, event.y - lastY)
        }
        lastX = event.x
        lastY = event.y
        invalidate()
        return true
    }

    companion object {
        const val CENTER = 1
    }
}
