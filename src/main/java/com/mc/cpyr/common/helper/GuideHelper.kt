/*
 * Re-exports lib_common's GuideHelper, which flies copies of a view to a target.
 */
package com.mc.cpyr.common.helper

typealias GuideHelper = com.mc.cpyr.lib_common.utils.GuideHelper
