package app.cache.storage

import android.os.Handler
import android.os.ResultReceiver

/** Receives the input method's answer to a request to show the keyboard. */
class KeyboardToggleReceiver(handler: Handler) : ResultReceiver(handler)
