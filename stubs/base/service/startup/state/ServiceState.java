// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// whether its services were started.
package base.service.startup.state;

import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceState {
    public static final AtomicBoolean started = new AtomicBoolean();
}
