/*
 * Component that resolves and handles a possibly null intent, each returning an int result.
 */
package app.web.callback

import android.content.Context
import android.content.Intent
import app.core.framework.component.provider.AppComponent

interface IntentHandler : AppComponent {

  fun resolveIntent(context: Context, intent: Intent?): Int

  fun handleIntent(context: Context, intent: Intent?): Int
}
