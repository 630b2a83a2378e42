/*
 * Wraps an ad's view from R.layout.anim_fragment, keeping its image, action view and content group
 * after one lookup by id each. inflate() inflates the layout and hands the result to the
 * constructor with no binding component.
 */
package app.feature.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of an ad's view (R.layout.anim_fragment): its image, its action button and the frame of its content. */
public class AnimFragmentBinding extends LayoutBinding {
    public final ImageView imageView;

    public final View actionView;

    public final ViewGroup container;

    /**
     * Fields stay null for ids that the root's tree lacks.
     */
    public AnimFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.imageView);
        actionView = root.findViewById(R.id.actionView);
        container = root.findViewById(R.id.container);
    }

    public static AnimFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AnimFragmentBinding(null, inflater.inflate(R.layout.anim_fragment, parent, attachToParent));
    }
}
