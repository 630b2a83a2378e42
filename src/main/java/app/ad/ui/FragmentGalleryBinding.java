/*
 * Looks up the album page's views once, when the binding is built, and keeps them in final public
 * fields so the page's code can use them without searching again. The inflate method inflates the
 * layout and builds the binding in one call, passing a null binding component. Call the
 * constructor directly only with a root that already holds the fragment_gallery layout.
 */
package app.ad.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;

/**
 * Binding of the album page (R.layout.fragment_gallery): its back arrow, the folder title that opens the folder list
 * (under the anchor), the ad frame and the pictures' grid.
 */
public class FragmentGalleryBinding extends LayoutBinding {
    public final View arrowButton;
    public final View titleArea;
    public final TextView titleView;
    public final View arrowIcon;
    public final View anchorView;
    public final ViewGroup container;
    public final RecyclerView recyclerView;

    public FragmentGalleryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // Each lookup searches the given root's subtree, and findViewById returns null for an id
        // the layout lacks, so a field can be null if the layout changes.
        arrowButton = root.findViewById(R.id.arrowButton);
        titleArea = root.findViewById(R.id.titleArea);
        titleView = root.findViewById(R.id.titleView);
        arrowIcon = root.findViewById(R.id.arrowIcon);
        anchorView = root.findViewById(R.id.anchorView);
        container = root.findViewById(R.id.container);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent rather than the new layout, so
        // the binding's root is then parent.
        return new FragmentGalleryBinding(null, inflater.inflate(R.layout.fragment_gallery, parent, attachToParent));
    }
}
