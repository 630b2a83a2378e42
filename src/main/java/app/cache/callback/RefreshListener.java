/*
 * Callback pair: one for the start of a refresh and one for the refresh itself.
 */
package app.cache.callback;

public interface RefreshListener {
    void onStart();

    void onRefresh();
}
