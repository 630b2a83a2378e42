/*
 * Names ValueAnimatorDriver ValueProgressAnimator for the common animation helpers.
 */
package com.mc.cpyr.common.helper.anim

typealias ValueProgressAnimator = app.animation.ValueAnimatorDriver
