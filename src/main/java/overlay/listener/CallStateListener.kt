package overlay.listener

import android.telecom.Call

interface CallStateListener {
    fun onCallStateChanged(incomingCall: Call?, state: Int)
}
