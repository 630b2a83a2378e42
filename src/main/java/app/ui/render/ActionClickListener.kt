package app.ui.render

import ad.view.info.AdInfo
import android.view.View

/** Hands a click on an ad template's action view to the ad. */
class ActionClickListener(private val info: AdInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        info.clickListener?.onClick(v)
    }
}
