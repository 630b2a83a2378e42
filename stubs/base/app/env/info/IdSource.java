// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// new ids for its reports.
package base.app.env.info;

import java.util.UUID;

public class IdSource {
    public static final IdSource shared = new IdSource();

    public String next() {
        return UUID.randomUUID().toString();
    }
}
