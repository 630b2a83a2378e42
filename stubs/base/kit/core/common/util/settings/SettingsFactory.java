// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// a named record of its start-up steps.
package base.kit.core.common.util.settings;

import java.util.ArrayList;
import java.util.List;

public class SettingsFactory {
    public static Settings open(String name) {
        return new Settings();
    }

    public static class Settings {
        public final List<String> records = new ArrayList<>();

        public void record(String step) {
            records.add(step);
        }
    }
}
