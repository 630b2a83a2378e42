package ads.callback

/** Told when the remote config has loaded; a pop-up ad that waits gives up once the network's config is there. */
interface ForceShowTimeout {
    fun onConfigChanged(isNetSuccess: Boolean)
}
