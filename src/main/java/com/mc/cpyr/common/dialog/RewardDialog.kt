/*
 * Lets common dialogs use RewardTipFragment under the name RewardDialog.
 */
package com.mc.cpyr.common.dialog

typealias RewardDialog = app.ad.countdown.RewardTipFragment
