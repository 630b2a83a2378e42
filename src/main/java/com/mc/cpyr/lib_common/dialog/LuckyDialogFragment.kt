/*
 * Names RewardTipFragment LuckyDialogFragment, the type that common's RewardDialog also names.
 */
package com.mc.cpyr.lib_common.dialog

typealias LuckyDialogFragment = app.ad.countdown.RewardTipFragment
