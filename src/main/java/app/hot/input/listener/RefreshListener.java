/*
 * Forwards a swipe-to-refresh gesture to the list fragment's reload method, the same entry point
 * the reload button uses.
 */
package app.hot.input.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ListFragment owner;

    public RefreshListener(ListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        ListFragment fragment = this.owner;
        fragment.reload();
    }
}
