/*
 * Names ObjectAnimatorDriver AlphaProgressAnimator for the common animation helpers.
 */
package com.mc.cpyr.common.helper.anim

typealias AlphaProgressAnimator = app.animation.ObjectAnimatorDriver
