/*
 * ViewModel that holds the guide on screen, so a newer guide can replace it and clearing the model
 * dismisses it; it also creates a single DazibaoGuide lazily.
 */
package guide.ui

import com.mc.cpyr.guide.Guide
import com.vellafen.module.dazibao.manager.DazibaoGuide
import scope.base.model.BaseViewModel
import sdk.client.core.session.SessionManager
import text.cipher.core.impl.TextDecoder

class GuideController : BaseViewModel() {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 103)
        }
    }

    var guide: Guide? = null

    val dazibao by lazy {
        DazibaoGuide()
    }

    fun canShowGuide(): Boolean {
        // Only an explicit false allows the guide; a missing session or config also gives false.
        return SessionManager.instance.session?.msgConfig?.isSdkTypeFirst == false
    }

    override fun onClear() {
        guide?.dismiss()
    }

}
