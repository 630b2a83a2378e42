// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// a service that it starts.
package base.service.startup.api;

public interface StartupService {
    void start();
}
