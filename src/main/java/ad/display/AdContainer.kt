/*
 * Connects an ad SDK's container callback to an AdHost, which supplies the view group and activity
 * used to show ad views. The parent comes straight from the host. The activity comes from the host
 * first, then falls back to the parent view's context. addADView replaces whatever the parent
 * holds with the new view, and throws when the view or the parent is null. Until host is set,
 * every lookup returns null.
 */
package ad.display

import ad.view.callback.AdHost
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.adsdk.core.api.AdContainerCallback
import app.util.strings.codec.EncodedStrings
import androidx.lifecycle.LifecycleOwner
import shared.text.StringDecoder

class AdContainer : AdContainerCallback {
    companion object {
        // Decoded once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 118)
        }
    }

    var host: AdHost? = null

    override val parent: ViewGroup?
        get() {
            return host?.getParent()
        }

    override val activity: Activity?
        get() {
            // When the host gives no activity, the parent's context is used. Only one
            // ContextWrapper layer is unwrapped, so a context wrapped twice resolves to null.
            return host?.getActivity() ?: parent?.context?.let {
                when (it) {
                    is Activity -> it
                    is ContextWrapper -> {
                        val base = it.baseContext
                        if (base is Activity) {
                            base
                        } else {
                            null
                        }
                    }

                    else -> null
                }
            }
        }

    fun getContext(): Context? {
        // Unlike activity, this returns a non-Activity context as it is, without unwrapping it.
        return host?.getActivity() ?: host?.getParent()?.context
    }

    fun getFragmentActivity(): LifecycleOwner? {
        // Returns null when there is no context, or when the resolved Activity is not a
        // FragmentActivity.
        return (getContext() ?: return null).let {
            when (it) {
                is Activity -> it
                is ContextWrapper -> it.baseContext as? Activity
                else -> null
            }
        } as? FragmentActivity
    }

    override fun addADView(view: View?, s: String?) {
        // A null view or a missing parent throws an Exception whose message ends with s followed
        // by "]".
        if (view != null) {
            parent?.let {
                // Clearing first keeps at most one ad view in the parent.
                it.removeAllViews()
                it.addView(view)
            } ?: throw Exception(StringDecoder.decode(byteArrayOf(), 105) + s + "]")
        } else {
            throw Exception(EncodedStrings.decode(byteArrayOf(), 209) + s + "]")
        }
    }
}
