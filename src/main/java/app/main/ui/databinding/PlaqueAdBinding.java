/*
 * Gives the interstitial page's code direct references to its outer box, its inner ad frame and
 * its close button, found once in the inflated layout. The static inflate builds
 * R.layout.plaque_ad and wraps it without a binding component.
 */
package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the interstitial ad page (R.layout.plaque_ad): its box, its ad frame and its close button. */
public class PlaqueAdBinding extends LayoutBinding {
    public final ViewGroup adContainer;

    public final ViewGroup adFrame;

    public final View closeButton;

    public PlaqueAdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        adContainer = root.findViewById(R.id.adContainer);
        adFrame = root.findViewById(R.id.adFrame);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static PlaqueAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PlaqueAdBinding(null, inflater.inflate(R.layout.plaque_ad, parent, attachToParent));
    }
}
