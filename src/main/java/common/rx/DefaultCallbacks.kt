package common.rx

import android.util.Log
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/** The callbacks of a subscription that wants nothing on completion, and only a log line on an error. */
object DefaultCallbacks {
    @JvmField
    val ERROR_CONSUMER = Consumer<Throwable> { Log.w("DefaultCallbacks", it) }

    @JvmField
    val EMPTY_ACTION = Action {}
}
