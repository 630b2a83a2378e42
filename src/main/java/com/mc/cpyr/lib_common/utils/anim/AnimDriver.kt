/*
 * Names AnimatorDriver AnimDriver, as common's ProgressAnimator also does.
 */
package com.mc.cpyr.lib_common.utils.anim

typealias AnimDriver = app.animation.AnimatorDriver
