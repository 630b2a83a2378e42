// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// the same key-value store, read at once.
package base.kit.core.common.storage.kv;

public class SyncStore {
    public static long getLong(String key, long defaultValue) {
        return KvStore.shared().longs.getOrDefault(key, defaultValue);
    }
}
