// Stand-in for the ad container interface of the vimedia ad SDK (served by no registry; it appears under this
// package name in the app): where the SDK puts an ad's view.
package app.adsdk.core.api

import android.app.Activity
import android.view.View
import android.view.ViewGroup

interface AdContainerCallback {
    val parent: ViewGroup?

    val activity: Activity?

    fun addADView(view: View?, s: String?)
}
