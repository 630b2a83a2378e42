package app.cache.util

import app.core.framework.component.provider.ComponentRegistry

/** The app's install facts: the channel it came from. */
object SystemInfo {
    @JvmStatic
    fun getChannel(): String = ComponentRegistry.getInstance().channel
}
