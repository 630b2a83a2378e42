/*
 * Forwards a popup's boolean result to the fragment's dismiss callback, then clears it so it runs
 * once.
 */
package app.recycler.observer

import app.binding.media.ResultCallback

class DismissConsumer(private val fragment: PageListFragment) :
	ResultCallback<Boolean> {
	override fun accept(t: Boolean) {
		val dismissed = t
		fragment.dismissCallback?.accept(fragment, dismissed)
		fragment.dismissCallback = null
	}
}
