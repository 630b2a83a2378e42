package com.basic.ui.ext

import android.view.View
import app.widget.click.ext.debounceClicks

/** Calls [action] on a click of this view, leaving out quick repeats. */
fun View.onViewClick(action: (View) -> Unit) = debounceClicks(action)
