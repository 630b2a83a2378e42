/*
 * Lets common code use GoldRewardDialog under the name RewardAmountDialog.
 */
package com.mc.cpyr.common.dialog

typealias RewardAmountDialog = app.ad.countdown.GoldRewardDialog
