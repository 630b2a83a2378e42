/*
 * Click handler that forwards a tap on its view to the held WebPageActivity's handleBack, so the
 * activity decides what going back means.
 */
package app.browser;

import android.view.View;

import app.lazy.internal.Checks;
import app.webview.WebPageActivity;
import core.text.TextDecoder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Activity the click is delegated to; set once in the constructor.
     */
    public final WebPageActivity presenter;
    @Override
    public final void onClick(View v) {
        WebPageActivity activity = this.presenter;
        Checks.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 210));
        activity.handleBack();
    }

    public ActionClickListener(WebPageActivity webPageActivity) {
        this.presenter = webPageActivity;
    }
}
