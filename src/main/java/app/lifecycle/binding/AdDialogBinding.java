/*
 * Keeps the ad dialog's four views, found by id once in the constructor. inflate() builds the
 * layout and wraps it with no binding component.
 */
package app.lifecycle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of R.layout.on7: the ad dialog's loading view, ad frame and close button. */
public class AdDialogBinding extends LayoutBinding {
    public final View loadingView;

    public final View adView;

    public final FrameLayout adContainer;

    public final View closeButton;

    public AdDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        loadingView = root.findViewById(R.id.loadingView);
        adView = root.findViewById(R.id.adView);
        adContainer = root.findViewById(R.id.adContainer);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static AdDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a parent given, LayoutInflater returns the parent instead
        // of the layout's root, so the ids are then looked up under the parent.
        return new AdDialogBinding(null, inflater.inflate(R.layout.on7, parent, attachToParent));
    }
}
