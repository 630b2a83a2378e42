// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// the running process.
package base.kit.core.common.util.process;

import android.app.Application;

public class ProcessHelper {
    public static String currentName() {
        String name = Application.getProcessName();
        return name == null ? "" : name;
    }

    public static boolean isSubProcess(String name) {
        return name.contains(":");
    }
}
