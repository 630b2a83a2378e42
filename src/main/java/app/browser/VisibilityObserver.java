/*
 * Observer that toggles the browser binding's loading overlay from a Boolean value.
 */
package app.browser;

import android.view.View;
import app.base.binding.BaseBindingActivity;
import app.fragment2.BrowserBinding;
import app.lazy.internal.Checks;
import app.strings.flags.ArgAppender;
import app.webview.WebPageActivity;
import core.text.TextDecoder;

import core.observe.ChangeListener;

public final class VisibilityObserver implements ChangeListener {
    public final WebPageActivity presenter;
    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        BaseBindingActivity activity = this.presenter;
        Checks.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 135));
        // The mapping is inverted compared with ProgressVisibilityObserver: a true flag hides the
        // loading view with GONE and a false one shows it with VISIBLE.
        if (ArgAppender.TextBuilder.decodeFlag(new byte[]{}, 108, it)) {
            ((BrowserBinding) activity.getBinding()).loadingLayout.loadingView.setVisibility(View.GONE);
        } else {
            ((BrowserBinding) activity.getBinding()).loadingLayout.loadingView.setVisibility(View.VISIBLE);
        }
    }

    public VisibilityObserver(WebPageActivity webPageActivity) {
        this.presenter = webPageActivity;
    }
}
