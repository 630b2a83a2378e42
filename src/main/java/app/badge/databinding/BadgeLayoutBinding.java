/*
 * Abstract, so a subclass finds the four badge views and passes them in. The constructor stores
 * them and hands the binding component, root and local field count on to ViewDataBinding.
 */
package app.badge.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of the tab badge layout (R.layout.r_5): its icon, name, dot and count. */
public abstract class BadgeLayoutBinding extends ViewDataBinding {
    public final View badgeDot;

    public final TextView badgeText;

    public final ImageView iconView;

    public final TextView nameView;

    public BadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              View badgeDot, TextView badgeText, ImageView iconView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeDot = badgeDot;
        this.badgeText = badgeText;
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
