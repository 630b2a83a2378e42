package app.ads.loader.logging

import android.util.Log

/** Writes a line to the ad log. */
fun log(tag: String, message: String) {
    Log.d(tag, message)
}
