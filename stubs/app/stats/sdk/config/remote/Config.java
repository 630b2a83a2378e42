/*
 * Stand-in for the remote config of the stats SDK (not served): the welcome dialog releases it once the user has
 * agreed to the app's terms. It reports to no server; it only keeps whether it was released.
 */
package app.stats.sdk.config.remote;

public final class Config {
    private static boolean released;

    private Config() {
    }

    public static void release() {
        released = true;
    }

    public static boolean isReleased() {
        return released;
    }
}
