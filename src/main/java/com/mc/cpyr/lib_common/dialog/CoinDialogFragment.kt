/*
 * Names GoldRewardDialog CoinDialogFragment, as common's RewardAmountDialog also does.
 */
package com.mc.cpyr.lib_common.dialog

typealias CoinDialogFragment = app.ad.countdown.GoldRewardDialog
