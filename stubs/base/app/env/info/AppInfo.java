// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// the channel the app was built for.
package base.app.env.info;

public class AppInfo {
    public static String channel() {
        return "";
    }
}
