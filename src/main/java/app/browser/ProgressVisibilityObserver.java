/*
 * Observer that shows or hides the browser's progress bar each time a Boolean visibility value
 * changes.
 */
package app.browser;

import android.view.View;
import app.base.binding.BaseBindingActivity;
import app.fragment2.BrowserBinding;
import app.lazy.internal.Checks;
import app.strings.decode.bytes.simple.StringDecoder;
import app.strings.flags.ArgAppender;
import app.webview.WebPageActivity;

import core.observe.ChangeListener;

public final class ProgressVisibilityObserver implements ChangeListener {
    public final WebPageActivity presenter;
    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        BaseBindingActivity activity = this.presenter;
        Checks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 83));
        // The flag computed from the Boolean selects VISIBLE; otherwise the bar becomes GONE,
        // which also frees its layout space instead of leaving a blank gap as INVISIBLE would.
        if (ArgAppender.TextBuilder.decodeFlag(new byte[]{}, 112, it)) {
            ((BrowserBinding) activity.getBinding()).progressBar.setVisibility(View.VISIBLE);
        } else {
            ((BrowserBinding) activity.getBinding()).progressBar.setVisibility(View.GONE);
        }
    }

    public ProgressVisibilityObserver(WebPageActivity webPageActivity) {
        this.presenter = webPageActivity;
    }
}
