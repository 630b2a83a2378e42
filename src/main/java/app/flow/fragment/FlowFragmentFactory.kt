/*
 * Builds the dialog that shows a flow page. register sets the dialog's layout options.
 * createFragment turns the stored page config into a flow path, dispatches an event with that
 * path's param, and returns an AdDialogFragment. The dialog's status callback is a
 * FlowPathConsumer over that same path.
 */
package app.flow.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.callback2.Listener
import app.cache.util.CacheEventDispatcher
import ad.config.model.RemoteConfig
import app.fragment.core.FragmentConfig
import app.fragment.factory.FragmentFactory
import app.fragment.factory.PageConfig
import ad.dialog.AdDialogFragment
import app.text.codec.bytes.xor.decode.ByteDecoder

class FlowFragmentFactory(
    val flowHolder: PageConfig
) : FragmentFactory {

    companion object {
        init {
            // Each byte is XOR-chained with the one before it; the first byte carries the key.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 163).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    override fun register(registry: FragmentConfig) {
        with(registry) {
            // Pins the dialog to the bottom edge with no padding and lets the user dismiss it.
            gravity = Gravity.BOTTOM
            setPadding(0, 0, 0, 0)
            cancelable = true
        }
    }

    override fun createFragment(lock: RemoteConfig.RouteRule, host: Listener): Fragment {
        // This one FlowPath object is also the one FlowPathConsumer reads, so the opening event
        // and later status events take param from the same object.
        val config = flowHolder.toFlowPath()
        val bytes = byteArrayOf()
        // Runs from the last byte down so each byte is XORed with its still-encoded predecessor;
        // encoded [a, b] becomes [a xor key, b xor a].
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 59).toByte()
        CacheEventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), config.param)

        val type = ByteDecoder.decode(byteArrayOf(), 25)
        return AdDialogFragment.create(type, FlowPathConsumer(config))
    }
}
