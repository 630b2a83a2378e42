/*
 * Keeps the search result page's toolbar, web view and action button, each found by id once when
 * the binding is made from a root view; inflate() builds that root from R.layout.search_result and
 * passes no binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.android.dctsrjo.zuctsbanana.R;

import app.binding.base.LayoutBinding;

/** Binding of the search result page (R.layout.search_result): its toolbar, the web page and the action button. */
public class SearchResultBinding extends LayoutBinding {
    public final Toolbar toolbar;

    public final WebView webView;

    public final View actionButton;

    /**
     * Each lookup searches the whole tree under root; an id that is not there leaves its field
     * null.
     */
    public SearchResultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        webView = root.findViewById(R.id.webView);
        actionButton = root.findViewById(R.id.actionButton);
    }

    public static SearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SearchResultBinding(null, inflater.inflate(R.layout.search_result, parent, attachToParent));
    }
}
