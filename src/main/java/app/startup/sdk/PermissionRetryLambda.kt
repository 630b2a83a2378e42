package app.startup.sdk

import androidx.fragment.app.FragmentActivity
import app.binding.media.ResultCallback

// A result of -1 reports success; any other result retries the request once, then reports failure.
class PermissionRetryLambda(val callback: ResultCallback<Boolean>, val activity: FragmentActivity) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        if (result == null || result != -1) {
            val requestCount = ++PermissionRequester.requestCount
            if (requestCount >= 2) {
                callback.accept(false)
            } else {
                PermissionRequester.requestWithRationale(activity, callback)
            }
        } else {
            callback.accept(true)
        }
    }
}
