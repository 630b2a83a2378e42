package app.call.state.holder

import android.telecom.TelecomManager
import android.view.View

/** Brings the phone's in-call screen to the front when the caller's video is tapped. */
class CallScreenLauncher : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.getSystemService(TelecomManager::class.java)!!.showInCallScreen(false)
    }
}
