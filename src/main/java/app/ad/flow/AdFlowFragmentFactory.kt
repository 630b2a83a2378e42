/*
 * Builds the centered, cancelable page fragment for an ad flow. createFragment decodes a title and
 * a subtitle from byte arrays, turns the page config into a flow path, and passes both strings to
 * FlowPageFragment.newInstance. It also passes two status callbacks: a FlowPathConsumer bound to
 * that path as the top observer, and the shared DefaultStatusConsumer as the bottom one.
 */
package app.ad.flow

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.callback2.Listener
import ad.config.model.RemoteConfig
import app.fragment.core.FragmentConfig
import app.fragment.factory.FragmentFactory
import app.fragment.factory.PageConfig
import app.base.util.theme.dialog.values.DialogThemeConstants

class AdFlowFragmentFactory(private val flowConfig: PageConfig) : FragmentFactory {

    override fun createFragment(py: RemoteConfig.RouteRule, listener: Listener): Fragment {
        val subtitleBytes = byteArrayOf()
        // Undo the chained XOR over the encoded bytes
        for (index in subtitleBytes.size - 1 downTo 1) {
            subtitleBytes[index] = (subtitleBytes[index].toInt() xor subtitleBytes[index - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it is XORed with a fixed key instead, and the guard skips
        // a zero-length array.
        if (subtitleBytes.isNotEmpty()) subtitleBytes[0] = (subtitleBytes[0].toInt() xor 233).toByte()
        val subtitle = String(subtitleBytes, Charsets.UTF_8)
        val path = flowConfig.toFlowPath()
        val titleBytes = byteArrayOf()
        for (index in titleBytes.size - 1 downTo 1) {
            titleBytes[index] = (titleBytes[index].toInt() xor titleBytes[index - 1].toInt()).toByte()
        }
        // Same decoding as the subtitle, with key 117 for the first byte.
        if (titleBytes.isNotEmpty()) titleBytes[0] = (titleBytes[0].toInt() xor 117).toByte()
        val title = String(titleBytes, Charsets.UTF_8)
        return FlowPageFragment.newInstance(
            title = title,
            subtitle = subtitle,
            topObserver = FlowPathConsumer(path),
            bottomObserver = DefaultStatusConsumer
        )
    }

    override fun register(config: FragmentConfig) {
        // The dialog content is centered, gets the same theme padding on all four sides, and can
        // be dismissed.
        config.gravity = Gravity.CENTER
        config.setPadding(
            DialogThemeConstants.padding(),
            DialogThemeConstants.padding(),
            DialogThemeConstants.padding(),
            DialogThemeConstants.padding()
        )
        config.cancelable = true
    }

    companion object {
        init {
            val bytes = byteArrayOf()
            // Undo the chained XOR over the encoded bytes
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (252 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
