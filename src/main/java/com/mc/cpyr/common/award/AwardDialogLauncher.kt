/*
 * Gives common code the name AwardDialogLauncher for ad.splash.AdManager.
 */
package com.mc.cpyr.common.award

typealias AwardDialogLauncher = ad.splash.AdManager
