/*
 * Defines one callback that receives a float total, an integer coin count and a nullable award
 * type.
 */
package app.reward.model

import com.mc.cpyr.lib_common.dialog.GameAwardType

/**
 * Reward callback.
 */
interface RewardCallback {
    fun onAward(accumulatedValue: Float, coinDropCount: Int, awardType: GameAwardType?)
}
