/*
 * Finds the seven views of the ad layout once, at construction, and exposes them as final fields
 * for the code that fills in the ad. No data is bound here: there is no setter and applyBindings
 * is not overridden, so the views show only what callers put in them.
 */
package app.main.home.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the download page's ad (R.layout.v2j): its frame, icon, title, subtitle, picture, action and footer. */
public class AdDialogBinding extends LayoutBinding {
    public final ViewGroup container;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final ImageView image;

    public final View action;

    public final TextView footer;

    public AdDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.container);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        image = root.findViewById(R.id.image);
        action = root.findViewById(R.id.action);
        footer = root.findViewById(R.id.footer);
    }
}
