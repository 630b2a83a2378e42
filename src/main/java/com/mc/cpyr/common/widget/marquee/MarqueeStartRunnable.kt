/*
 * Lets common widgets use MarqueeFlipRunnable under the name MarqueeStartRunnable.
 */
package com.mc.cpyr.common.widget.marquee

typealias MarqueeStartRunnable = app.common.lib.ui.widgets.marquee.MarqueeFlipRunnable
