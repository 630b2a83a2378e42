/*
 * Wraps an inflated base_frame_layout, taking the root itself as rootLayout and looking
 * contentFrame up by id, both once in the constructor.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of R.layout.base_frame_layout: an ad in a padded frame. */
public class BaseFrameLayoutBinding extends LayoutBinding {
    public final FrameLayout rootLayout;

    public final FrameLayout contentFrame;

    public BaseFrameLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // The cast requires the root to be a FrameLayout; any other root throws ClassCastException
        // here.
        rootLayout = (FrameLayout) root;
        contentFrame = root.findViewById(R.id.contentFrame);
    }

    public static BaseFrameLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new BaseFrameLayoutBinding(null, inflater.inflate(R.layout.base_frame_layout, parent, attachToParent));
    }
}
