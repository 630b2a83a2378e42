package app.safety

import app.logging.core.output.api.Logger
import app.notification.util.state.listener.StatusListener
import app.text.codec.simple.decoder.TextDecoder
import app.fontscale.prefs.StartupInit
import app.web.callback.CallbackRegistry
import lib.strings.StringDecoder
import sdk.input.finger.FingerInfo

class StatusPresenter(
    val callback: CallbackRegistry<StartupInit>,
) : StatusListener {

    val primaryEntry = Entry(1)
    val secondaryEntry = Entry(2)
    val logger = Logger.LogFactory.getLogger(
        StringDecoder.decode(byteArrayOf(), 28),
    )

    override fun onStateChanged(secondary: Boolean, code: Int) {
        logger.log(
            StringDecoder.decode(byteArrayOf(), 81) + secondary +
                StringDecoder.decode(byteArrayOf(), 132) + code,
        )
        // Each known state code has its own text; any other code shares a fallback.
        val text = when (code) {
            1 -> TextDecoder.decode(byteArrayOf(), 190)
            2 -> TextDecoder.decode(byteArrayOf(), 113)
            3 -> TextDecoder.decode(byteArrayOf(), 195)
            else -> TextDecoder.decode(byteArrayOf(), 26)
        }
        val entry = if (secondary) secondaryEntry else primaryEntry
        entry.text = text
        // Remember when this entry was last updated.
        LongStore.instance.put(entry.id, System.currentTimeMillis())
        callback.dispatch(entry)
    }

    class Entry(val id: Int) : FingerInfo.ActionConsumer {
        var text: String = ""

        override fun accept(handler: Any?) {
            // Passes the current text and the entry id on to the handler, if there is one.
            val consumer: FingerInfo.BooleanResultConsumer? = handler as StartupInit?
            consumer?.onResult(text, id)
        }
    }
}
