/*
 * Shows a fragment in a container through one FragmentTransactor transaction. A fragment that is
 * already added is attached again; otherwise it replaces the container's content, with its tag or
 * with none. Both log lines run before any change, and the transaction is committed once at the
 * end, whichever branch ran.
 */
package app.crash.report

import android.util.Log
import androidx.fragment.app.Fragment
import app.security.strings.codec.impl.TextDecoder
import lib.strings.StringDecoder
import androidx.fragment.app.FragmentManager
import lib.ui.transaction.FragmentTransactor

object FragmentCommitter {
    init {
        // Result is discarded
        StringDecoder.decode(byteArrayOf(), 29)
    }
    
    fun commitFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String
    ) {
        Log.i(TextDecoder.decode(byteArrayOf(), 63), TextDecoder.decode(byteArrayOf(), 230) + fragment + TextDecoder.decode(byteArrayOf(), 148) + containerId)
        Log.i(StringDecoder.decode(byteArrayOf(), 224), StringDecoder.decode(byteArrayOf(), 51) + fragment + StringDecoder.decode(byteArrayOf(), 236) + containerId)
        val transactor = FragmentTransactor(fragmentManager)
        
        // This check comes first, so tag and containerId are ignored for a fragment that is
        // already added.
        if (fragment.isAdded) {
            transactor.attach(fragment)
        } else if (tag.isEmpty()) {
            transactor.replace(containerId, fragment, null)
        } else {
            transactor.replace(containerId, fragment, tag)
        }
        
        transactor.commit()
    }
}
