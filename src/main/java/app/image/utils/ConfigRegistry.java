package app.image.utils;

import android.util.Log;

/**
 * The app's log store: one logger, reached as {@code ConfigRegistry.store}, {@code getStore()}, {@code logger()},
 * {@code instance} or {@code Instance.store}, that writes each message to the Android log.
 */
public final class ConfigRegistry {
    public static final Store store = new Store();
    public static final Store instance = store;
    public static final Holder Instance = new Holder();

    public static Store getStore() {
        return store;
    }

    public static Store getInstance() {
        return store;
    }

    public static Store store() {
        return store;
    }

    public static Store logger() {
        return store;
    }

    /** The registry as an object, for callers that go through {@code ConfigRegistry.Instance}. */
    public static final class Holder {
        public Store getStore() {
            return store;
        }

        public void load(String message) {
            store.log(message);
        }
    }

    public static final class Store {
        private static final String TAG = ConfigRegistry.class.getSimpleName();

        public void log(String message) {
            Log.d(TAG, message);
        }

        public void logFormatted(String label, String message) {
            log(label + message);
        }

        public void info(String message) {
            Log.i(TAG, message);
        }

        public void error(String message, Throwable error) {
            Log.e(TAG, message, error);
        }

        public void record(String message) {
            log(message);
        }

        public void put(String message) {
            log(message);
        }

        public void report(String message) {
            log(message);
        }

        public void lookupKey(String message) {
            log(message);
        }

        public void add(String message) {
            log(message);
        }
    }
}
