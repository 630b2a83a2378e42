// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// the app's environment as the SDK sees it (no options are set in this build).
package base.app.env.config.options;

import java.util.concurrent.Callable;

public class AppEnvironment {
    private static final AppEnvironment instance = new AppEnvironment();

    public Options options;
    public String appId = "";

    public static AppEnvironment get() {
        return instance;
    }

    public static class Options {
        public boolean debug;
        public boolean verbose;
        public Callable<String> appIdProvider;
    }
}
