package com.mc.cpyr.base.util

/** Device-independent pixels to pixels. */
fun Int.dpToPx(): Int = app.ui.view.dpToPx(this)
