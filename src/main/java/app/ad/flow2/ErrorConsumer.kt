/*
 * Handles a Lottie load failure by logging a fixed message and closing the dialog, which finishes
 * its activity.
 */
package app.ad.flow2

import com.airbnb.lottie.LottieListener
import core.text.StringDecoder
import app.ad.log.AppLogger

class ErrorConsumer<T : Throwable>(private val adDialog: AdDialog) : LottieListener<T> {

    override fun onResult(err: T) {

        AppLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 50))

        AdDialog.run {
            adDialog.close()
        }
    }
}
