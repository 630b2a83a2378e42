/*
 * Inflates the search banner layout and keeps its root frame and image view for the popup.
 */
package app.startup.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of R.layout.search_banner: the search banner popup's image in its frame. */
public class SearchBannerBinding extends LayoutBinding {
    public final FrameLayout container;

    public final ImageView image;

    public SearchBannerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // The layout's root view must be a FrameLayout, or this cast throws ClassCastException.
        container = (FrameLayout) root;
        image = root.findViewById(R.id.image);
    }

    public static SearchBannerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root stays unattached, and the caller adds binding's root view
        // itself.
        return new SearchBannerBinding(null, inflater.inflate(R.layout.search_banner, null, false));
    }
}
