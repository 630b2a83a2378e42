/*
 * Observer that shows each new page title in the browser binding's title view.
 */
package app.browser;

import app.base.binding.BaseBindingActivity;
import app.fragment2.BrowserBinding;
import app.lazy.internal.Checks;
import app.webview.WebPageActivity;
import core.text.TextDecoder;

import core.observe.ChangeListener;

public final class TitleObserver implements ChangeListener {
    public final WebPageActivity presenter;
    @Override
    public final void onChanged(Object obj) {
        // A non-String value throws ClassCastException here.
        String str = (String) obj;
        BaseBindingActivity activity = this.presenter;
        Checks.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 182));
        // A null title is skipped, so the previously shown text stays rather than being cleared.
        if (str != null) {
            ((BrowserBinding) activity.getBinding()).titleView.setText(str);
        }
    }

    public TitleObserver(WebPageActivity webPageActivity) {
        this.presenter = webPageActivity;
    }
}
