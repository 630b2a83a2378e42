/*
 * Builds the popup fragment for an animation-based ad step. register fixes the dialog's layout,
 * and createFragment reads the session's style config. It returns null when no animation URL is
 * configured. Otherwise it packs page, flow and route data into a PopupSceneArgs, which is
 * parcelled into the arguments of a new AnimationFragment.
 */
package app.ad.flow2

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.config.store.ConfigHolder
import ad.config.model.RemoteConfig
import app.callback2.Listener
import app.fragment.core.FragmentConfig
import app.scenes.ui.dialog.core.log.lazy.LazyLogger
import app.fragment.factory.FragmentFactory
import app.fragment.factory.PageConfig
import app.popup.flow.PopupSceneArgs
import app.util.strings.codec.impl.BytesDecoder
import strings.codec.StringDecoder

class AdFragmentFactory(val page: PageConfig) : FragmentFactory {
    override fun register(config: FragmentConfig) {
        // Forces a centred, zero-padded dialog with a visible button that the user cannot cancel.
        config.gravity = Gravity.CENTER
        config.setPadding(0, 0, 0, 0)
        config.width = 1
        config.cancelable = false
        config.showButton = true
    }

    override fun createFragment(routeRule: RemoteConfig.RouteRule, listener: Listener): Fragment? {
        val path = page.toFlowPath()
        val configJson = ConfigHolder.session?.extraList?.lotteStyleConfig

        // openDelay is a string: a missing or unparseable value such as "abc" falls back to 5,
        // while "3" gives a count of 3.
        val count = configJson?.openDelay?.toIntOrNull() ?: 5
        val extraInfo = configJson?.lotteUrl ?: ""
        val remark = configJson?.deepLinkUrl ?: ""

        // Without an animation resource there is nothing to show.
        if (extraInfo.isEmpty()) {
            // The caller gets no fragment, so this log line is the only trace of a skipped popup.
            LazyLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 232))
            return null
        }

        val popupSceneArgs = PopupSceneArgs(100, routeRule.isClosed, page.name).apply {
            // Step names one to four are copied from the flow path by index.
            stepAdName1 = path.getStepAdName(1)
            stepAdName2 = path.getStepAdName(2)
            stepAdName3 = path.getStepAdName(3)
            stepAdName4 = path.getStepAdName(4)
            this.from = path.from
            this.flowKey = path.flowKey
            this.params = path.param
            enabled = page.enabled
            this.extraInfo = extraInfo
            this.remark = remark
            this.count = count
        }

        val bundle = Bundle().apply {
            // The args are stored under a decoded key, so any reader of these arguments must use
            // the same key.
            putParcelable(BytesDecoder.decode(byteArrayOf(), 199), popupSceneArgs)
        }
        return AnimationFragment()
            .apply { arguments = bundle }
    }
}
