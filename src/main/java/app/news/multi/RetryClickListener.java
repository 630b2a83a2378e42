package app.news.multi;

import android.view.View;

import app.security.strings.ByteStringDecoder;
import util.core.checks.Checks;

public final class RetryClickListener implements View.OnClickListener {
    public final BaseBindingDialogFragment retryButtonListener;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        BaseBindingDialogFragment retryButtonListener = this.retryButtonListener;
        BaseBindingDialogFragment.Companion companion = BaseBindingDialogFragment.companion;
        Checks.checkNotNullParameter(
                retryButtonListener,
                ByteStringDecoder.decode(new byte[0], 227));
        retryButtonListener.dismiss();
    }

    public RetryClickListener(BaseBindingDialogFragment retryButtonListener) {
        this.retryButtonListener = retryButtonListener;
    }
}
