// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// whether the monitor runs: not in this build.
package monitor.launch.core.watch;

public class MonitorConfig {
    public static boolean enabled = false;
}
