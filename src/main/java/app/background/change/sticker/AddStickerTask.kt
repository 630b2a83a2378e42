package app.background.change.sticker

/** Adds a sticker to its view once the view is laid out. */
class AddStickerTask(private val view: StickerView, private val sticker: DrawableSticker, private val position: Int) : Runnable {
    override fun run() {
        view.addStickerImmediately(sticker, position)
    }
}
