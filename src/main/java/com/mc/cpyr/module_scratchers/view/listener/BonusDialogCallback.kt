/*
 * Another name for RewardAmountDialogCallback, which calls refreshProgress for any result.
 */
package com.mc.cpyr.module_scratchers.view.listener

typealias BonusDialogCallback = RewardAmountDialogCallback
