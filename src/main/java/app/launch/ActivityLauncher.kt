/*
 * Starts MainActivity for any incoming intent, copying over only its data URI; handleIntent
 * returns 0 after starting it, and resolveIntent returns -1 whatever it is given.
 */
package app.launch

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.main.MainActivity
import app.web.callback.IntentHandler

class ActivityLauncher() : IntentHandler {
    override fun handleIntent(context: Context, intent: Intent?): Int {
        val mainIntent = Intent(context, MainActivity::class.java)
        // A null intent, or one without a data URI, still starts MainActivity, just with no data
        // set.
        if (intent != null) {
            val uri: Uri? = intent.data
            if (uri != null) {
                mainIntent.data = uri
            }
        }
        context.startActivity(mainIntent)

        return 0
    }

    override fun resolveIntent(context: Context, intent: Intent?): Int {
        return -1
    }
}
