// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// its debug switch, off.
package base.app.env.info;

public class DebugSwitch {
    public static boolean isOn() {
        return false;
    }
}
