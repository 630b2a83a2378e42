package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.feature.main.ui.web.WebViewModel;

public abstract class WebViewBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout rootLayout;
    public final WebView webView;
    public static final int includeIndex = 0;
    public WebViewModel viewModel;

    public WebViewBindingBase(Object obj, View view, int i, LinearLayout linearLayout, Button button, WebView webView) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.actionButton = button;
        this.webView = webView;
    }

    public abstract void setViewModel(WebViewModel webViewModel);
}
