/*
 * Names DualAnimator LottieProgressAnimator for the common animation helpers.
 */
package com.mc.cpyr.common.helper.anim

typealias LottieProgressAnimator = app.animation.DualAnimator
