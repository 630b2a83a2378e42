package app.background.change.ui

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

/**
 * This class implements the [Observer] interface to handle changes in a LiveData object
 * that provides a list of tab titles.
 *
 * @param host The activity that hosts this listener and owns the tab layout.
 */
class TabListObserver(val host: BackgroundEditActivity) : Observer<List<String>> {

    /**
     * This function is called when the LiveData holding the list of tab titles changes.
     *
     * @param tabList The new list of strings for the tabs.
     */
    override fun onChanged(tabList: List<String>) {
        for (title in tabList) {
            // Create a new tab in the activity's tab layout.
            val newTab = host.binding.layoutContent.tabLayout.newTab()

            // Set the text (title) for this new tab.
            newTab.setText(title)

            // Add the new tab; the first tab added becomes the selected one.
            host.binding.layoutContent.tabLayout.addTab(newTab)
        }
        host.binding.layoutContent.tabLayout.addOnTabSelectedListener(TabScrollListener(host))
    }
}
