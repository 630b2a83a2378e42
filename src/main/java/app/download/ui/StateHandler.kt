/*
 * Receives AdEntry updates and switches on the ordinal of their status. Ordinal 3 only logs an
 * event, and ordinal 4 logs another event and calls setKots(false) on the activity if it
 * implements KotsState. Any other ordinal is ignored.
 */
package app.download.ui

import ad.view.info.AdEntry
import app.binding.media.ResultCallback
import app.kots.KotsState
import app.scan.EventLog
import app.util.codec.ByteStringDecoder

// Reacts to status updates of an entry shown on the main screen.
class StateHandler<T>(private val fragment: MainFragment) : ResultCallback<T> {
    override fun accept(t: T) {
        val state = (t as AdEntry).status
        // Matching on ordinals ties these cases to the declaration order of the status enum, so
        // reordering its constants changes which branch runs.
        when (state.ordinal) {
            3 -> {
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (102 xor bs[0].toInt()).toByte()
                EventLog.log(String(bs, Charsets.UTF_8))
            }
            4 -> {
                EventLog.log(ByteStringDecoder.decode(byteArrayOf(), 87))
                (fragment.activity as? KotsState)?.setKots(false)
            }
        }
    }
}
