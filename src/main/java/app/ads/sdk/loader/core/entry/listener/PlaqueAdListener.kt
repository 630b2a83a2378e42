package app.ads.sdk.loader.core.entry.listener

/** Told of the interstitial ad's states: shown, clicked, closed, failed. */
interface PlaqueAdListener {
    fun onAdShown()

    fun onAdClicked()

    fun onAdClosed()

    fun onAdFailed()
}
