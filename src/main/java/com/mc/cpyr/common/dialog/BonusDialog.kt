/*
 * Lets common dialogs use GoldDialogFragment under the name BonusDialog.
 */
package com.mc.cpyr.common.dialog

typealias BonusDialog = app.ad.countdown.GoldDialogFragment
