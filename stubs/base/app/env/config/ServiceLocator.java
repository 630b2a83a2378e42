// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// services that the SDK registers by name; none is registered in this build.
package base.app.env.config;

import java.util.HashMap;
import java.util.Map;

public class ServiceLocator {
    private static final Map<String, Object> services = new HashMap<>();

    public static Object find(String name) {
        return services.get(name);
    }
}
