package app.kots

/** A page that keeps the app's pages open (kots) while it shows, or lets them go. */
interface KotsState {
    fun setKots(kots: Boolean)
}
