package app.ads.view.click

import android.view.View
import app.widget.click.ext.debounceClicks as debounce

/** The click helper of the ad pages: app.widget.click.ext.debounceClicks. */
fun View.debounceClicks(action: (View) -> Unit) = debounce(action)
