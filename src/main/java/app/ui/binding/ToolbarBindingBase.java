/*
 * Abstract binding type that holds a Toolbar, which the subclass passes in from its mapped
 * bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public static final int includeIndex = 0;
    public final Toolbar toolbar;

    public ToolbarBindingBase(Object obj, View view, int i, Toolbar toolbar) {
        super(obj, view, i);
        this.toolbar = toolbar;
    }
}
