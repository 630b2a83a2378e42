/*
 * Lifecycle callbacks for an implementer: attach, pause and detach receive a Context and an
 * optional AdRequest, while start and stop receive a Context and a ShareMessage.
 */
package app.share.core.ui.message.payload

import android.content.Context
import app.ad.observer.AdRequest

interface ActivityHook {
    fun onAttach(activity: Context, params: AdRequest?)
    fun onCreate()
    fun onStart(context: Context, message: ShareMessage)
    fun onResume()
    fun onFocusChanged(hasFocus: Boolean)
    fun onPause(activity: Context, form: AdRequest?)
    fun onStop(context: Context, message: ShareMessage)
    fun onDestroy()
    fun onDetach(context: Context, params: AdRequest?)
    fun onHide()
}
