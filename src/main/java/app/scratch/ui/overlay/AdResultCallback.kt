/*
 * Handles an activity result code after an ad. RESULT_OK shows a reward fragment built with the
 * ratio through the countdown helper, with a block that clears the reward and refreshes. Any other
 * code re-clicks the content button if an ad remains, then refreshes.
 */
package app.scratch.ui.overlay

import android.app.Activity
import app.scratch.databinding.ScratchersBinding
import app.strings.decode.StringDecoder
import app.ad.countdown.RewardGoldFragment
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class AdResultCallback(
    val fragment: ScratchersFragment,
    val ratio: Float
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // p1 must be a Number; null or any other type makes this cast throw.
        val result = (p1 as Number).toInt()
        if (result == Activity.RESULT_OK) {
            fragment.countdownHelper.show(
                RewardGoldFragment.create(ratio),
                fragment.parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 76)
            ) {
                fragment.onRewardCleared()
                fragment.refreshView()
            }
        } else {
            if(fragment.hasAd)(fragment.binding as ScratchersBinding).content.button.performClick()
            fragment.refreshView()
        }
        // Returns Unit because the function type declares Any as its result.
        return Unit
    }

}
