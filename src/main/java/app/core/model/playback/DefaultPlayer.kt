package app.core.model.playback

abstract class DefaultPlayer : Player {

    override var isMuted: Boolean
        get() = true
        set(value) {
        }

    override fun stateCode(muted: Boolean): Int {
        return 1
    }

    companion object {
        // Runs the string decoder once when the class is loaded; the result is discarded.
        init {
            app.util.text.codec.runtime.StringDecoder.decode(byteArrayOf(), 34)
        }
    }

}
