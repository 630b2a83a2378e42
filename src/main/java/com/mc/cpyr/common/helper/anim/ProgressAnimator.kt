/*
 * Names AnimatorDriver ProgressAnimator for the common animation helpers.
 */
package com.mc.cpyr.common.helper.anim

typealias ProgressAnimator = app.animation.AnimatorDriver
