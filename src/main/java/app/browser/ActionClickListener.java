package app.browser;

import android.view.View;

import app.lazy.internal.Checks;
import app.webview.WebPageActivity;
import core.text.TextDecoder;

public final class ActionClickListener implements View.OnClickListener {
    public final WebPageActivity presenter;
    @Override
    public final void onClick(View v) {
        WebPageActivity this$0 = this.presenter;
        WebPageActivity.Launcher launcher = WebPageActivity.launcher;
        Checks.checkNotNullParameter(this$0, TextDecoder.decode(new byte[]{}, 210));
        this$0.handleBack();
    }

    public ActionClickListener(WebPageActivity webPageActivity) {
        this.presenter = webPageActivity;
    }
}
