/*
 * Observer that, on any Result2 notification, rereads the text zoom level from TextZoomSettings
 * and applies it to the browser WebView; the notified value itself is not read.
 */
package app.browser;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import app.base.binding.BaseBindingActivity;
import app.binding.media.Result2;
import app.fragment2.BrowserBinding;
import app.lazy.internal.Checks;
import app.strings.decode.bytes.simple.StringDecoder;
import app.webview.WebPageActivity;
import core.prefs.display.zoom.TextZoomSettings;
import core.text.TextDecoder;

import core.observe.ChangeListener;

public final class TextZoomObserver implements ChangeListener {
    public final WebPageActivity presenter;
    @Override
    public final void onChanged(Object obj) {
        Result2 result = (Result2) obj;
        BaseBindingActivity activity = this.presenter;
        Checks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 142));
        TextZoomSettings zoomSettings = TextZoomSettings.INSTANCE;
        // Read fresh on every change, so the WebView follows the latest saved level.
        int level = TextZoomSettings.getInstance().getLevel();
        BrowserViewModel viewModel = (BrowserViewModel) activity.getViewModel();
        WebView webView = ((BrowserBinding) activity.getBinding()).webView;
        Checks.checkNotNullExpressionValue(webView, TextDecoder.decode(new byte[]{}, 70));
        // Throws NullPointerException before the WebView is touched if the activity has no view
        // model.
        Objects.requireNonNull(viewModel);
        Checks.checkNotNullParameter(webView, TextDecoder.decode(new byte[]{}, 53));
        // setTextZoom takes a percentage; in the nested ternary a level such as 5 fails both
        // equality tests and falls to 100.
        WebSettings webSettings = webView.getSettings();
        Checks.checkNotNullExpressionValue(webSettings, TextDecoder.decode(new byte[]{}, 121));
        // Level 1 maps to 120%, level 2 to 140%, anything else to the default 100%.
        webSettings.setTextZoom(level != 1 ? level != 2 ? 100 : 140 : 120);
    }

    public TextZoomObserver(WebPageActivity webPageActivity) {
        this.presenter = webPageActivity;
    }
}
