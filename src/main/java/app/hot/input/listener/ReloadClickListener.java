/*
 * Triggers the list fragment's reload when its view is clicked, matching the swipe-to-refresh
 * path.
 */
package app.hot.input.listener;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final ListFragment host;

    public ReloadClickListener(ListFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        ListFragment fragment = this.host;
        fragment.reload();
    }
}
