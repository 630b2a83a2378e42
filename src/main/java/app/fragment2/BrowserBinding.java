package app.fragment2;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.news.app.R;

import app.binding.base.LayoutBinding;

/**
 * Binding of the web page (R.layout.activity_web_page): its web view, title (read as titleText and titleView),
 * back and close buttons, progress bar, loading and error layers, and the ad slot under the page.
 */
public class BrowserBinding extends LayoutBinding {
    public final WebView webView;
    public final TextView titleText;
    public final TextView titleView;
    public final View backButton;
    public final View closeButton;
    public final ProgressBar progressBar;
    public final LoadingLayout loadingLayout;
    public final ErrorLayout errorLayout;
    public final ViewGroup adContainer;

    public BrowserBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        webView = root.findViewById(R.id.webView);
        titleView = root.findViewById(R.id.titleView);
        titleText = titleView;
        backButton = root.findViewById(R.id.backButton);
        closeButton = root.findViewById(R.id.closeButton);
        progressBar = root.findViewById(R.id.progressBar);
        loadingLayout = new LoadingLayout(root.findViewById(R.id.loadingLayout));
        errorLayout = new ErrorLayout(root.findViewById(R.id.errorLayout));
        adContainer = root.findViewById(R.id.adContainer);
    }

    /** The layer shown while the page loads. */
    public static class LoadingLayout {
        public final View loadingView;

        LoadingLayout(View root) {
            loadingView = root.findViewById(R.id.loadingView);
        }
    }

    /** The layer with the reload button. */
    public static class ErrorLayout {
        public final View reloadView;

        ErrorLayout(View root) {
            reloadView = root.findViewById(R.id.reloadView);
        }
    }
}
