/*
 * Names ObjectAnimatorDriver ObjectAnimDriver, as common's AlphaProgressAnimator also does.
 */
package com.mc.cpyr.lib_common.utils.anim

typealias ObjectAnimDriver = app.animation.ObjectAnimatorDriver
