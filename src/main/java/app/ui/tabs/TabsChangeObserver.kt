/*
 * Logs each Boolean change it receives and asks the TabsManager to update its tabs, whatever the
 * value is, since the value is only logged.
 */
package app.ui.tabs

import app.log2.AppLog
import com.tz.gg.kits.newtab.TabsManager
import common.strings.StringCipher
import lib.lifecycle.ChangeListener
import lib.strings.StringDecoder

class TabsChangeObserver<T>(val manager: TabsManager) : ChangeListener<Boolean> {

    override fun onChanged(it: Boolean) {
        AppLog.log(StringDecoder.decode(byteArrayOf(), 124), StringCipher.decode(byteArrayOf(), 240) + it)
        manager.updateTabs()
    }
}
