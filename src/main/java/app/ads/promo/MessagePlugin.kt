package app.ads.promo

import android.content.Context
import app.ad.observer.AdRequest
import app.share.core.ui.message.payload.ActivityHook
import app.share.core.ui.message.payload.ShareMessage

/** The page hook that the start-up registers for messages once the app is ready; the code gives it no work of its own. */
class MessagePlugin : ActivityHook {
    override fun onAttach(activity: Context, params: AdRequest?) {}
    override fun onCreate() {}
    override fun onStart(context: Context, message: ShareMessage) {}
    override fun onResume() {}
    override fun onFocusChanged(hasFocus: Boolean) {}
    override fun onPause(activity: Context, form: AdRequest?) {}
    override fun onStop(context: Context, message: ShareMessage) {}
    override fun onDestroy() {}
    override fun onDetach(context: Context, params: AdRequest?) {}
    override fun onHide() {}
}
