// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// what it calls back when its services start.
package base.service.startup.state;

public class ServiceCallback {
}
