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
        BaseBindingActivity this$0 = this.presenter;
        WebPageActivity.Launcher launcher = WebPageActivity.launcher;
        Checks.checkNotNullParameter(this$0, StringDecoder.decode(new byte[]{}, 83));
        if (ArgAppender.TextBuilder.decodeFlag(new byte[]{}, 112, it)) {
            ((BrowserBinding) this$0.getBinding()).progressBar.setVisibility(View.VISIBLE);
        } else {
            ((BrowserBinding) this$0.getBinding()).progressBar.setVisibility(View.GONE);
        }
    }

    public ProgressVisibilityObserver(WebPageActivity webPageActivity) {
        this.presenter = webPageActivity;
    }
}
