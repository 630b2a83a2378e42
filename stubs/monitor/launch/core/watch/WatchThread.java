// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// the monitor's watch thread, which ends when stopped.
package monitor.launch.core.watch;

public class WatchThread extends Thread {
    public volatile boolean stopped;

    @Override
    public void run() {
        while (!stopped) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
