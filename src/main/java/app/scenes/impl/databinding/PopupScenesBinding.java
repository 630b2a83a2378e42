/*
 * Inflates R.layout.popup_scenes and looks up its five views by id once, keeping them as final
 * fields. inflate passes no binding component. With attachToParent false, the root comes back
 * unattached for the caller to add.
 */
package app.scenes.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the pop-up page (R.layout.popup_scenes): its step pages' container over a mask, its ad and its two buttons. */
public class PopupScenesBinding extends LayoutBinding {
    public final View maskView;

    public final FrameLayout fragmentContainer;

    public final FrameLayout adContainer;

    public final TextView primaryButton;

    public final TextView secondaryButton;

    /**
     * findViewById gives null for an id that the inflated layout lacks, and that field then stays
     * null.
     */
    public PopupScenesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        maskView = root.findViewById(R.id.maskView);
        fragmentContainer = root.findViewById(R.id.fragmentContainer);
        adContainer = root.findViewById(R.id.adContainer);
        primaryButton = root.findViewById(R.id.primaryButton);
        secondaryButton = root.findViewById(R.id.secondaryButton);
    }

    public static PopupScenesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PopupScenesBinding(null, inflater.inflate(R.layout.popup_scenes, parent, attachToParent));
    }
}
