package app.game.main.common.display

import android.view.View
import android.view.ViewGroup

/** Takes an ad's view off the page. */
class AdViewHelper {
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
