/*
 * Adapts a bare ViewGroup to AdHost. The group serves as the parent and is emptied on close, and
 * addChild only records the latest child for identity checks.
 */
package app.ui.host

import ad.view.callback.AdHost
import android.app.Activity
import android.view.ViewGroup
import common.text.StringDecoder

class ViewGroupHost(private val group: ViewGroup) : AdHost {

    companion object {
        init { StringDecoder.decode(byteArrayOf(), 148) }
    }

    private var target: Any? = null

    override fun removeChild(child: Any): Boolean {
        return target == child
    }

    override fun getParent(): ViewGroup {
        return group
    }

    override fun close() {
        // Clears every view in the group, not just the recorded child.
        group.removeAllViews()
    }

    override fun addChild(child: Any) {
        target = child
    }

    override fun getActivity(): Activity? {
        // A plain ViewGroup has no Activity bound here, so callers get null.
        return null
    }
}
