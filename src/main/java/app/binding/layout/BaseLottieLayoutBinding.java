/*
 * Looks up each view of the animated ad template by id once, in the constructor, and keeps it in a
 * final field for callers to fill directly. inflate creates base_lottie_layout and wraps it with
 * no binding component. applyBindings is not overridden, so a rebind changes none of these views.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.binding.base.LayoutBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of R.layout.base_lottie_layout: an ad template with an animated button. */
public class BaseLottieLayoutBinding extends LayoutBinding {
    public final FrameLayout contentFrame;

    public final ImageView iconImage;

    public final TextView titleText;

    public final ImageView thumbImage;

    public final TextView footerText;

    /**
     * Typed as LottieAnimationView, so callers can set and play an animation on it directly.
     */
    public final LottieAnimationView animationView;

    public final TextView backButton;

    public BaseLottieLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        contentFrame = root.findViewById(R.id.contentFrame);
        iconImage = root.findViewById(R.id.iconImage);
        titleText = root.findViewById(R.id.titleText);
        thumbImage = root.findViewById(R.id.thumbImage);
        footerText = root.findViewById(R.id.footerText);
        animationView = root.findViewById(R.id.animationView);
        backButton = root.findViewById(R.id.backButton);
    }

    public static BaseLottieLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent, and the ids are looked up inside
        // parent.
        return new BaseLottieLayoutBinding(null, inflater.inflate(R.layout.base_lottie_layout, parent, attachToParent));
    }
}
