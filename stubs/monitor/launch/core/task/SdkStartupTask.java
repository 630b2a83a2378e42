// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// its delayed start-up step: a refresh.
package monitor.launch.core.task;

import base.sdk.startup.core.SdkManager;

public class SdkStartupTask implements Runnable {
    private final SdkManager manager;

    public SdkStartupTask(SdkManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.refresh();
    }
}
