// Stand-in for the start-up SDK and its monitor (served by no registry), which the plug-in lk.kkf.l.stis starts:
// its key-value store, kept in memory here.
package base.kit.core.common.storage.kv;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KvStore {
    private static final KvStore shared = new KvStore();

    final Map<String, Long> longs = new ConcurrentHashMap<>();

    public static KvStore shared() {
        return shared;
    }

    public static String joinKey(String... parts) {
        return String.join("_", parts);
    }

    public Single<Long> getLong(String key, long defaultValue) {
        return Single.fromCallable(() -> longs.getOrDefault(key, defaultValue));
    }

    public Completable putLong(String key, long value) {
        return Completable.fromAction(() -> longs.put(key, value));
    }
}
