/*
 * Names DualAnimator TransitionAnimDriver, as common's LottieProgressAnimator also does.
 */
package com.mc.cpyr.lib_common.utils.anim

typealias TransitionAnimDriver = app.animation.DualAnimator
