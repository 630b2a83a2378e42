/*
 * Answers a reload request from the refresh layout by asking the fragment's view model to load hot
 * news with a false argument.
 */
package app.hot.input.listener;

import app.base.binding.BaseBindingFragment;
import lib.ui.refresh.listener.ReloadRequestListener;

public final class ReloadCallback implements ReloadRequestListener {
    public final ListFragment owner;

    public ReloadCallback(ListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReloadRequested() {
        BaseBindingFragment fragment = this.owner;
        ((HotNewsViewModel) fragment.getViewModel()).loadHotNews(false);
    }
}
