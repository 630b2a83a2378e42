/*
 * Looks up the loading dialog's animation, picture, close button and ad frame once, in the
 * constructor, and keeps them in final fields for the dialog's code.
 */
package app.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.binding.base.LayoutBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of R.layout.loading_dialog: the loading animation, its picture, the close button and an ad frame. */
public class ValueObserver extends LayoutBinding {
    public final LottieAnimationView animationView;

    public final ImageView iconImage;

    public final View closeButton;

    /**
     * Typed as FrameLayout, so an ad view can be added to it as a child.
     */
    public final FrameLayout adContainer;

    /**
     * The root must be an inflated loading_dialog layout, and a view that is not found leaves its
     * field null.
     */
    public ValueObserver(Object bindingComponent, View root) {
        super(bindingComponent, root);
        animationView = root.findViewById(R.id.animationView);
        iconImage = root.findViewById(R.id.iconImage);
        closeButton = root.findViewById(R.id.closeButton);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
