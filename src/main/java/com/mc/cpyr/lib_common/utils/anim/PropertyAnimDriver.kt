/*
 * Names PulseAnimator PropertyAnimDriver, as common's ScaleProgressAnimator also does.
 */
package com.mc.cpyr.lib_common.utils.anim

typealias PropertyAnimDriver = app.animation.PulseAnimator
