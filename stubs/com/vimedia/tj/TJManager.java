// Stand-in for the vimedia SDK's event statistics (served by no registry): no server here, so each event is
// kept in a list of the events reported.
package com.vimedia.tj;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TJManager {
    private static final TJManager instance = new TJManager();

    public final List<String> events = new ArrayList<>();

    public static TJManager getInstance() {
        return instance;
    }

    public void event(Context context, String name, Map<String, String> values) {
        events.add(name);
    }
}
