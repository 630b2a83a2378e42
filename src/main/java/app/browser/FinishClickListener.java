/*
 * Click handler that closes the held WebPageActivity by calling finish on it directly, without
 * consulting the page's navigation history.
 */
package app.browser;

import android.app.Activity;
import android.view.View;

import app.lazy.internal.Checks;
import app.webview.WebPageActivity;
import core.text.TextDecoder;

public final class FinishClickListener implements View.OnClickListener {
    public final WebPageActivity presenter;
    @Override
    public final void onClick(View v) {
        // Typed as Activity because finish is inherited from it; it is the same WebPageActivity
        // reference.
        Activity activity = this.presenter;
        Checks.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 138));
        activity.finish();
    }

    public FinishClickListener(WebPageActivity webPageActivity) {
        this.presenter = webPageActivity;
    }
}
