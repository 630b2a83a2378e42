/*
 * Receives LiveData updates, casts each value to a list of UrlItem and hands it to the adapter.
 */
package app.camera.media

import androidx.lifecycle.Observer
import app.home.pager.ImageItemAdapter
import app.home.pager.UrlItem

class ListObserver<T>(val adapter: ImageItemAdapter) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val list = value as List<UrlItem>
        adapter.setList(list)
    }
}
