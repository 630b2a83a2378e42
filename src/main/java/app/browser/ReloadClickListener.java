package app.browser;

import android.view.View;
import android.webkit.WebView;

import app.fragment2.BrowserBinding;
import app.lazy.internal.Checks;
import app.strings.decode.bytes.simple.StringDecoder;
import app.webview.WebPageActivity;
import core.text.TextDecoder;

public final class ReloadClickListener implements View.OnClickListener {
    public final WebPageActivity presenter;
    @Override
    public final void onClick(View v) {
        WebPageActivity this$0 = this.presenter;
        WebPageActivity.Launcher launcher = WebPageActivity.launcher;
        Checks.checkNotNullParameter(this$0, StringDecoder.decode(new byte[]{}, 92));
        BrowserViewModel viewModel = (BrowserViewModel) this$0.getViewModel();
        WebView webView = ((BrowserBinding) this$0.getBinding()).webView;
        Checks.checkNotNullExpressionValue(webView, TextDecoder.decode(new byte[]{}, 3));
        String str = ((BrowserViewModel) this$0.getViewModel()).currentUrl;
        if (str == null) {
            str = this$0.title;
        }
        viewModel.openUrl(webView, str);
    }

    public ReloadClickListener(WebPageActivity webPageActivity) {
        this.presenter = webPageActivity;
    }
}
