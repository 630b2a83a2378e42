package videoplayer.core.player.util;

import android.util.Log;

/** Stand-in for the video player library's log (a library no registry serves): debug lines to the Android log. */
public final class PlayerLog {
    private PlayerLog() {
    }

    public static void d(String message) {
        Log.d("PlayerLog", message);
    }
}
