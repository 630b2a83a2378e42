// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// its log.
package base.app.env.info;

import android.util.Log;

public class AppLogger {
    public static void d(String message) {
        Log.d("AppLogger", message);
    }
}
