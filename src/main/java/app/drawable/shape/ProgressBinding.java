/*
 * Abstract binding that keeps the root RelativeLayout of a progress layout and passes the binding
 * component, root view and local field count up to ViewDataBinding.
 */
package app.drawable.shape;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding
{
    public final RelativeLayout rootLayout;

    public ProgressBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rootLayout, ProgressBar progressBar)
    {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
