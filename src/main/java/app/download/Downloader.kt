/*
 * Shows a short toast with a decoded message, using the context held by the FingerInfo instance.
 */
package app.download

import android.widget.Toast
import guard.strings.StringDecoder

fun showDownloadToast() {
    Toast.makeText(FingerInfo.instance.context, StringDecoder.decode(byteArrayOf(), 138), Toast.LENGTH_SHORT).show()
}
