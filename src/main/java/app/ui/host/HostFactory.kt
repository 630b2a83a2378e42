/*
 * Wraps a given container in a ViewGroupHost, with a static entry point for Java callers.
 */
package app.ui.host

import android.view.ViewGroup

object HostFactory {

    @JvmStatic
    fun create(group: ViewGroup): ViewGroupHost {
        return ViewGroupHost(group)
    }
}
