/*
 * Shows the result of a tab load in the owning fragment. A loaded fragment is committed into the
 * container once the loading view is hidden. Otherwise an empty state shows the result's message.
 */
package app.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.lib.base.result.LoadResult
import app.binding.media.ResultCallback
import app.crash.report.FragmentCommitter

class TabDataConsumer(private val owner: TabContainerFragment) : ResultCallback<LoadResult<Fragment>> {

    override fun accept(result: LoadResult<Fragment>) {
        val fragment = result.value
        // Only a null value is treated as failure, whatever message the result carries.
        if (fragment != null) {
            owner.binding.loadingView.visibility = View.GONE
            FragmentCommitter.commitFragment(
                owner.childFragmentManager, fragment, owner.binding.fragmentContainer.id, ""
            )
        } else {
            owner.binding.loadingView.visibility = View.GONE
            owner.binding.emptyView.visibility = View.VISIBLE
            // A null message leaves the text blank.
            owner.binding.messageView.text = result.message ?: ""
        }
    }
}
