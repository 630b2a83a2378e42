/*
 * Player event callback that ignores every event it receives.
 */
package app.ui.adapter

import app.binding.media.ResultCallback
import com.player.core.video.api.event.PlayerEvent

object NoOpConsumer : ResultCallback<PlayerEvent> {

    override fun accept(t: PlayerEvent) {
    }
}
