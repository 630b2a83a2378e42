/*
 * Refreshes a single adapter row when a position arrives; null, negative or out-of-range positions
 * are ignored.
 */
package app.recycler.observer

import androidx.lifecycle.Observer

class PositionObserver(private val fragment: PageListFragment) :
	Observer<Int?> {
	override fun onChanged(t: Int?) {
		val position = t ?: -1
		val bSize = fragment.adapter.items.size
		if (position >= 0 && bSize > position) {
			fragment.adapter.notifyItemChanged(position)
		}
	}
}
