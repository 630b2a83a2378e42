// Stand-in for the cloud SDK's request and response model base (the SDK module is not served): a model puts its
// fields into a request's parameters under its prefix, as name and text, and arrays of models item by item.
package app.camera.core.net.base;

import java.util.HashMap;

public abstract class BaseParams {
    public abstract void putParams(HashMap<String, String> map, String prefix);

    protected <V> void putValue(HashMap<String, String> map, String key, V value) {
        if (value != null) {
            map.put(key, String.valueOf(value));
        }
    }

    protected <V extends BaseParams> void putArray(HashMap<String, String> map, String prefix, V[] array) {
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                array[i].putParams(map, prefix + i + ".");
            }
        }
    }
}
