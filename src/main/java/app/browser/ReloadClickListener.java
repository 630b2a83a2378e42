/*
 * Click handler that reloads the page by asking BrowserViewModel to open a URL again in the
 * binding's WebView.
 */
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
        WebPageActivity activity = this.presenter;
        Checks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 92));
        BrowserViewModel viewModel = (BrowserViewModel) activity.getViewModel();
        WebView webView = ((BrowserBinding) activity.getBinding()).webView;
        Checks.checkNotNullExpressionValue(webView, TextDecoder.decode(new byte[]{}, 3));
        // The last URL tracked by the view model is preferred; if it is null, the activity's title
        // field is passed as the address instead.
        String str = ((BrowserViewModel) activity.getViewModel()).currentUrl;
        if (str == null) {
            str = activity.title;
        }
        // openUrl receives the WebView from the binding, so the reload happens in the view already
        // on screen.
        viewModel.openUrl(webView, str);
    }

    public ReloadClickListener(WebPageActivity webPageActivity) {
        this.presenter = webPageActivity;
    }
}
