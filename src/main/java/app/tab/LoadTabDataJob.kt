/*
 * Loads tab content in a suspend call: the view model builds a fragment result for the activity
 * and repository, and the callback receives that result unchanged.
 */
package app.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.lib.base.result.LoadResult
import app.binding.media.ResultCallback

class LoadTabDataJob(
    private val viewModel: TabContainerViewModel,
    private val activity: FragmentActivity,
    private val repository: String,
    private val callback: ResultCallback<LoadResult<Fragment>>
) {
    suspend fun run() {
        val result = this.viewModel.loadDataSync(this.activity, this.repository)
        this.callback.accept(result)
    }
}
