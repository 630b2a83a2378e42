package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LinearToolbarBindingBase extends ViewDataBinding {
    public static final int includeIndex = 0;
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;

    public LinearToolbarBindingBase(Object obj, View view, int i, LinearLayout linearLayout, Toolbar toolbar) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.toolbar = toolbar;
    }
}
