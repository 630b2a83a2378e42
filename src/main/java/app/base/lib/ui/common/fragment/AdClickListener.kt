package app.base.lib.ui.common.fragment

/** An activity that closes the ad page it shows. */
interface AdClickListener {
    fun closeAd()
}
