/*
 * Shows a reward ad for the current award type and reports progress to a listener once the ad's
 * completion callback runs. showAward keeps one AdCountdownHelper per activity, then shows a
 * RewardTipFragment for TIMES or a GoldRewardDialog carrying the progress for GOLD. Other award
 * types show nothing. buildWeightedPicker separately draws one of three integer ranges by weight.
 * The listener must be set before the ad completes, or the progress is dropped.
 */
package app.phrase.core

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.countdown.AdCountdownHelper
import app.ad.countdown.GoldRewardDialog
import app.ad.countdown.RewardTipFragment
import app.cache.util.WeightedPicker
import app.reward.model.BaseModel
import app.reward.model.RewardCallback
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference
import support.text.StringDecoder

class GameAwardController : BaseModel() {

    /**
     * Chooses the branch showAward takes, so set it before calling showAward.
     */
    var awardType = GameAwardType.GOLD

    /**
     * Bound to the activity it was built with; showAward replaces it whenever the passed activity
     * differs by reference from its owner.
     */
    var adManager: AdCountdownHelper? = null

    var listener: AwardListener? = null

    fun buildWeightedPicker(): WeightedPicker.WeightedItem<IntRange> {
        val picker = WeightedPicker<IntRange>()

        // The weights are 80, 20 and 25, a total of 125, and the first two ranges overlap on
        // 30..50.
        picker.add(WeightedPicker.WeightedItem(20..50), weight = 80)
        picker.add(WeightedPicker.WeightedItem(30..70), weight = 20)
        picker.add(WeightedPicker.WeightedItem(150..200), weight = 25)

        val result = picker.pickItem()

        return result
    }


    fun showAward(progress: Float, activity: FragmentActivity) {
        val ctx = WeakReference(activity).get() ?: return

        // 首次使用或换了 activity 时创建 helper
        if (adManager?.owner !== ctx) {
            adManager = AdCountdownHelper(ctx)
        }

        when (awardType) {

            // Both branches pass the same progress to the listener, only after the helper invokes
            // the trailing lambda.
            GameAwardType.TIMES -> {

                val helper = adManager ?: return
                helper.showAd(
                    fragment = RewardTipFragment.newInstance(),
                    slot = ctx.supportFragmentManager,
                    title = StringDecoder.decode(byteArrayOf(), 254)
                ) {
                    listener?.onProgress(progress)
                }

            }

            GameAwardType.GOLD -> {

                val helper = adManager ?: return

                // Unlike the TIMES branch, the dialog itself is given the progress value.
                helper.showAd(
                    fragment = GoldRewardDialog.newInstance(progress),
                    slot = ctx.supportFragmentManager,
                    title = StringDecoder.decode(byteArrayOf(), 135)
                ) {
                    listener?.onProgress(progress)
                }
            }
            else -> {

            }
        }


    }

    /**
     * Adds a single progress hook to RewardCallback, and it receives the value given to showAward.
     */
    interface AwardListener : RewardCallback {
        fun onProgress(progress: Float)
    }


}
