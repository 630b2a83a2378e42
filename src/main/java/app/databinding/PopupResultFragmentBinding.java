/*
 * Holds the three views of the pop-up result layout, each found once by id when the binding wraps
 * its root view. inflate() inflates that layout and wraps it with no binding component, so callers
 * get the views without looking them up again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of a pop-up scene's result page (R.layout.popup_result_fragment): its animation and the two result texts. */
public class PopupResultFragmentBinding extends LayoutBinding {
    public final LottieAnimationView animationView;

    public final TextView tooltipText;

    public final TextView hintText;

    public PopupResultFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        animationView = root.findViewById(R.id.animationView);
        tooltipText = root.findViewById(R.id.tooltipText);
        hintText = root.findViewById(R.id.hintText);
    }

    /**
     * With attachToParent true and a parent given, LayoutInflater returns the parent, so the
     * lookups search the parent's tree.
     */
    public static PopupResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PopupResultFragmentBinding(null, inflater.inflate(R.layout.popup_result_fragment, parent, attachToParent));
    }
}
