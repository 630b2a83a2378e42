/*
 * Contract for a host that supplies a fragment holder and attaches tabs.
 */
package app.ui.tab

import androidx.fragment.app.Fragment
import core.tab.Tab
import lib.common.base.callback.ContentCallback

interface TabFragmentHost {

  fun getFragmentHolder(): ContentCallback<Fragment>

  fun attachTab(tab: Tab)
}
