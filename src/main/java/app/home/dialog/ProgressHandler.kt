/*
 * Handles an integer result for a progress dialog. A value of -1 logs an event, clears the
 * fragment's finished flag and completes the progress only when the bar is at 99. Any other value
 * logs another event, closes the dialog and finishes its host activity.
 */
package app.home.dialog

import app.cache.util.CacheEventDispatcher
import app.util.text.codec.impl.StringDecoder

class ProgressHandler(private val fragment: ProgressDialogFragment) : (Int) -> Unit {
    override fun invoke(input: Int) {
        when (input) {
            -1 -> {
                CacheEventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 82))
                fragment.finished = false
                val progressBar = fragment.binding.progressBar
                if (progressBar.progress == 99) {
                    //当前进度是99%
                    fragment.completeProgress()
                }
            }

            else -> {
                CacheEventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 196))
                // Allowing state loss avoids an exception when the host has already saved its
                // state.
                fragment.dismissAllowingStateLoss()
                fragment.requireActivity().finish()
            }
        }
    }
}
