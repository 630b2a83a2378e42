package ad.display

import android.view.View
import app.ad.loader3.AdEventTracker

/** The close button of an ad template: reports the ad closed. */
class AdDialog(private val tracker: AdEventTracker?) : View.OnClickListener {
    override fun onClick(v: View) {
        tracker?.notifyClose()
    }
}
