/*
 * Click callback: when fragment.refreshNetworkState() returns true it asks mainViewModel to load
 * backgrounds, otherwise it does nothing, and it always returns UnitObject.
 */
package app.background.bgmain

import app.lazy.UnitObject
import app.lazy.jvm.functions.Callback2
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class ViewClickAction(val fragment: BgMainFragment) : Callback2 {

    override fun invoke(view: Any): Any {
        val t = BgMainFragment.INITIAL_PAGE
        if (fragment.refreshNetworkState()) {
            fragment.mainViewModel.loadBackgrounds()
        }
        return UnitObject
    }
}
