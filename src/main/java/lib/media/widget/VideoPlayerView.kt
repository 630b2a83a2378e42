package lib.media.widget

import android.content.Context
import android.widget.FrameLayout
import androidx.media2.player.MediaPlayer

/** The view that a video ad plays in. */
class VideoPlayerView(context: Context) : FrameLayout(context) {
    var player: MediaPlayer? = null
        private set

    fun setPlayer(player: MediaPlayer) {
        this.player = player
    }
}
