/*
 * Lets common helpers use DateFormatUtils under the name DateHelper.
 */
package com.mc.cpyr.common.helper

typealias DateHelper = app.ui.anim.DateFormatUtils
