/*
 * Abstract binding type for the web page layout. It holds the layout's button, linear layout,
 * WebView and view model, and can inflate the layout. Subclasses implement setViewModel to store
 * the model and schedule a rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

import app.web.client.AppInstallPopupScenes;

public abstract class WebViewBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout rootLayout;
    public final WebView webView;
    public static final int includeIndex = 0;
    /**
     * Read during each binding pass; when it is null, the subclass unregisters its LiveData
     * observers.
     */
    public AppInstallPopupScenes viewModel;

    public WebViewBindingBase(Object obj, View view, int i, LinearLayout linearLayout, Button button, WebView webView) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.actionButton = button;
        this.webView = webView;
    }

    public abstract void setViewModel(AppInstallPopupScenes webViewModel);

    /**
     * Returns the generated binding for the layout, cast to this type; with attachToParent true,
     * the root is added to parent.
     */
    public static WebViewBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.okn, parent, attachToParent);
    }
}
