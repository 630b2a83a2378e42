/*
 * Gives the ad flow page's code direct references to its top and bottom ad frames and its close
 * button, found once in the inflated layout. The static inflate builds R.layout.page and wraps it
 * without a binding component.
 */
package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the ad flow page (R.layout.page): its two ad frames and its close button. */
public class PageBinding extends LayoutBinding {
    public final ViewGroup topContainer;

    public final ViewGroup bottomContainer;

    public final View closeButton;

    public PageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        topContainer = root.findViewById(R.id.topContainer);
        bottomContainer = root.findViewById(R.id.bottomContainer);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static PageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PageBinding(null, inflater.inflate(R.layout.page, parent, attachToParent));
    }
}
