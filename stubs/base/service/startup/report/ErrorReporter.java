// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// the log of its start-up errors.
package base.service.startup.report;

import android.util.Log;

public class ErrorReporter {
    public static final Logger logger = new Logger();

    public static class Logger {
        public void write(String message) {
            Log.w("ErrorReporter", message);
        }
    }
}
