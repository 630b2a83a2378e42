package app.startup.bridge

import ad.view.info.AdInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.render.ViewFactory

/** Shows a banner ad as the ad itself renders it, shown or kept hidden as [visible] says. */
class AdBridgeImpl(private val visible: Boolean) : ViewFactory {
    override fun createView(context: Context, group: ViewGroup, adInfo: AdInfo): View =
        adInfo.view.also { it.visibility = if (visible) View.VISIBLE else View.GONE }
}
