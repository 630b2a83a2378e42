package app.utils

import androidx.annotation.VisibleForTesting

/** Stand-in for the app's billing service (not rebuilt here): it answers unpaid; only a test's own call sets [vip]. */
object BillingManager {
    @VisibleForTesting
    @JvmStatic
    var vip = false

    @JvmStatic
    fun isVip() = vip
}
