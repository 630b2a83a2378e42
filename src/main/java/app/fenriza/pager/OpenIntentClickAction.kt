/*
 * Click handler that ignores the clicked view and sends a local broadcast with a fixed action.
 */
package app.fenriza.pager

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.base.library.common.inject.holder.AppComponentHolder
import com.util.text.codec.core.StringDecoder

object OpenIntentClickAction : (View) -> Unit {
    override fun invoke(view: View) {
        // LocalBroadcastManager delivers the intent only to receivers registered with it inside
        // this process.
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context)
            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 50)))
    }
}
