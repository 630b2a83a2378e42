/*
 * Lets common helpers use LottieOverlayParams under the name PageOptions.
 */
package com.mc.cpyr.common.helper

typealias PageOptions = app.ui.anim.LottieOverlayParams
