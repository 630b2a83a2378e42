/*
 * Names PulseAnimator ScaleProgressAnimator for the common animation helpers.
 */
package com.mc.cpyr.common.helper.anim

typealias ScaleProgressAnimator = app.animation.PulseAnimator
