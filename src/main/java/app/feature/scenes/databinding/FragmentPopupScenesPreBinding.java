/*
 * Holds the views of the page shown before a pop-up scene: a FrameLayout root, an icon, a title, a
 * subtitle and a TextView used as the confirm button, each found once by id. inflate() builds them
 * from R.layout.fragment_popup_scenes_pre with no binding component.
 */
package app.feature.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the page that leads into a pop-up scene (R.layout.fragment_popup_scenes_pre): icon, texts and button. */
public class FragmentPopupScenesPreBinding extends LayoutBinding {
    public final FrameLayout rootLayout;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView confirmButton;

    public FragmentPopupScenesPreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        rootLayout = root.findViewById(R.id.rootLayout);
        iconView = root.findViewById(R.id.iconView);
        titleView = root.findViewById(R.id.titleView);
        subtitleView = root.findViewById(R.id.subtitleView);
        confirmButton = root.findViewById(R.id.confirmButton);
    }

    /**
     * With attachToParent true, the inflated layout is added to parent and LayoutInflater returns
     * parent, which the constructor then searches.
     */
    public static FragmentPopupScenesPreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentPopupScenesPreBinding(null, inflater.inflate(R.layout.fragment_popup_scenes_pre, parent, attachToParent));
    }
}
