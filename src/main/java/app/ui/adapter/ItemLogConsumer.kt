package app.ui.adapter

import app.image.utils.ConfigRegistry
import app.binding.media.ResultCallback
import com.player.core.video.api.event.PlayerEvent
import com.text.codec.core.impl.ByteStringDecoder

object ItemLogConsumer : ResultCallback<PlayerEvent> {

    override fun accept(t: PlayerEvent) {
        ConfigRegistry.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 70) + t.state)
    }
}
