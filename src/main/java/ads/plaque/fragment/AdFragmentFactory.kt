/*
 * Builds a fragment that shows a popup-style ad page for a route rule, and tells the caller's
 * listener when that page finishes. createFragment turns the page config into a flow path and
 * copies its step ad names, origin, flow key and parameter into a PopupSceneArgs. It stores those
 * args in the fragment's argument bundle and wraps the listener as the fragment's finish callback.
 * register sets the dialog options on its own, apart from fragment creation.
 */
package ads.plaque.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ad.config.model.RemoteConfig
import app.binding.media.ResultCallback
import app.callback2.Listener
import app.fragment.core.FragmentConfig
import app.fragment.factory.FragmentFactory
import app.fragment.factory.RouteFragmentFactory
import app.popup.flow.PopupSceneArgs
import base.strings.StringDecoder
import com.tz.scenes.impl.ui.ul.style.plaque.AdPFragment

class AdFragmentFactory(
    val pageConfig: RouteFragmentFactory.PageConfig
) : FragmentFactory {

    /**
     * Adapts the fragment's finish result to the listener: a value of 0 fires onEvent, while a
     * value of 3 is ignored.
     */
    private class AdFragmentCallbackWrapper<T>(
        private val listener: Listener
    ) : ResultCallback<T> {
        // Reports the event once the received count is no longer positive.
        override fun accept(value: T) {
            if ((value as Int) <= 0) {
                listener.onEvent()
            }
        }
    }

    override fun createFragment(rule: RemoteConfig.RouteRule, listener: Listener): Fragment {
        val flowPath = pageConfig.toFlowPath()

        // Whether the rule has close text is passed into the scene args with the page name.
        val hasCloseText = rule.hasCloseText()

        val sceneArgs = PopupSceneArgs(100, hasCloseText, pageConfig.name).apply {
            stepAdName1 = flowPath.getStepAdName(1)
            stepAdName2 = flowPath.getStepAdName(2)
            stepAdName3 = flowPath.getStepAdName(3)
            stepAdName4 = flowPath.getStepAdName(4)

            setFrom(flowPath.getFrom())
            setFlowKey(flowPath.getFlowKey())
            param = flowPath.getParam()
            enabled = pageConfig.isEnabled
        }

        val bundle = Bundle()
        bundle.putParcelable(StringDecoder.decode(byteArrayOf(), 155), sceneArgs)
        val adFragment = AdPFragment().apply {
            arguments = bundle
            // The wrapper holds the caller's listener, so finishing the fragment is how the caller
            // learns the flow can go on.
            finishListener = AdFragmentCallbackWrapper(listener)
        }

        return adFragment
    }

    override fun register(config: FragmentConfig) {
        config.width = 1
        config.cancelable = true
        config.showButton = false
    }
}
