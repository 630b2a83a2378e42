/*
 * Finds each view of the ad card once, in the constructor, and keeps it in a final field for
 * callers to fill. inflate creates the layout and wraps it with no binding component.
 * applyBindings is not overridden, so a rebind changes none of these views.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of an ad card with a button (R.layout.ad_button_lite): the ad's frame, images, texts and button. */
public class BaseDetailLayoutBinding extends LayoutBinding {
    public final FrameLayout contentFrame;

    public final ImageView iconImage;

    public final ImageView thumbImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final TextView backButton;

    public BaseDetailLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById gives null for an id the inflated layout lacks, so any of these fields can
        // be null.
        contentFrame = root.findViewById(R.id.contentFrame);
        iconImage = root.findViewById(R.id.iconImage);
        thumbImage = root.findViewById(R.id.thumbImage);
        titleText = root.findViewById(R.id.titleText);
        subtitleText = root.findViewById(R.id.subtitleText);
        footerText = root.findViewById(R.id.footerText);
        backButton = root.findViewById(R.id.backButton);
    }

    public static BaseDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent, and the ids are then looked up inside
        // parent.
        return new BaseDetailLayoutBinding(null, inflater.inflate(R.layout.ad_button_lite, parent, attachToParent));
    }
}
