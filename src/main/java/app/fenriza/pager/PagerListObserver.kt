/*
 * Casts each emitted value to List<Any> and hands it to the grid adapter's differ, which must not
 * be null.
 */
package app.fenriza.pager

import androidx.lifecycle.Observer

class PagerListObserver<T>(val viewModel: GridFragment) : Observer<T> {
    override fun onChanged(t: T) {
        viewModel.adapter.differ!!.ooOOO(t as List<Any>)
    }
}
