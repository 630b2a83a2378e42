package app.launch.ui

import androidx.lifecycle.Observer
import app.face.model.StringPair
import app.ui.adapter2.ThumbnailAdapter

/** Shows each new list of pictures in the thumbnail grid. */
class ListObserver(private val adapter: ThumbnailAdapter) : Observer<List<StringPair>> {
    override fun onChanged(value: List<StringPair>) {
        adapter.setList(value)
    }
}
