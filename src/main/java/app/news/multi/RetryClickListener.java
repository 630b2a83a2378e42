/*
 * Forwards a click on any view to the held BaseBindingDialogFragment by calling its loadTabs,
 * after a not-null check on that fragment. The fragment reference is fixed at construction, and
 * the clicked view itself is never read.
 */
package app.news.multi;

import android.view.View;

import app.security.strings.ByteStringDecoder;
import app.lazy.internal.Checks;

public final class RetryClickListener implements View.OnClickListener {
    public final BaseBindingDialogFragment retryButtonListener;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        BaseBindingDialogFragment retryButtonListener = this.retryButtonListener;
        BaseBindingDialogFragment.Companion companion = BaseBindingDialogFragment.Companion;
        Checks.checkNotNullParameter(
                retryButtonListener,
                ByteStringDecoder.decode(new byte[0], 227));
        // Every click starts a new tab load, because this listener does nothing to block repeated
        // clicks while a load is running.
        retryButtonListener.loadTabs();
    }

    public RetryClickListener(BaseBindingDialogFragment retryButtonListener) {
        this.retryButtonListener = retryButtonListener;
    }
}
