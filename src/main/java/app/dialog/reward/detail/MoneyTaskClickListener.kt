/*
 * On click, logs a tracking event and asks AdManager to preload an ad through the dialog's child
 * fragment manager. The status passed to the callback picks the outcome: close with result -2, log
 * and subscribe to SourceState, or show a tip.
 */
package app.dialog.reward.detail

import android.view.View
import ad.splash.AdManager
import app.cache.util.CacheEventDispatcher
import app.text.codec.StringDecoder
import app.ui.anim.HintToast
import app.ui.anim.SourceState
import com.android.client.banana.R
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskClickListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        CacheEventDispatcher.TrackingLogger.log(
            StringDecoder.decode(byteArrayOf(), 222)
        )
        AdManager.preloadAd(StringDecoder.decode(byteArrayOf(), 75), dialog.childFragmentManager) {
            // branches are chosen by the status' declaration position
            when (it.ordinal) {
                6 -> {
                    dialog.setResult(-2)
                    dialog.dismissAllowingStateLoss()
                }
                3 -> {
                    CacheEventDispatcher.TrackingLogger.log(
                        StringDecoder.decode(byteArrayOf(), 151)
                    )
                    SourceState.subscribe(SourceActionLambda)
                }
                7 -> {
                    // The tip is anchored to the dialog's tipView, and the dialog stays open.
                    HintToast.show(
                        dialog.getString(R.string.money_task_tip),
                        dialog.binding.tipView
                    )
                }
                else -> {}
            }
        }
    }

}
