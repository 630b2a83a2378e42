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
        Activity this$0 = this.presenter;
        WebPageActivity.Launcher launcher = WebPageActivity.launcher;
        Checks.checkNotNullParameter(this$0, TextDecoder.decode(new byte[]{}, 138));
        this$0.finish();
    }

    public FinishClickListener(WebPageActivity webPageActivity) {
        this.presenter = webPageActivity;
    }
}
