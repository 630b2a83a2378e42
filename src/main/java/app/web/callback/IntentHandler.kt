package app.web.callback

import android.content.Context
import android.content.Intent

interface IntentHandler {

  fun resolveIntent(context: Context, intent: Intent): Int

  fun handleIntent(context: Context, intent: Intent): Int
}
