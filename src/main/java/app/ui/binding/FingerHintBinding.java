/*
 * Data binding for a layout whose only bound view is a root Toolbar. It has no variables or
 * observed fields, so a binding pass just clears the dirty flag that invalidateAll set to 1.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;


public class FingerHintBinding extends ToolbarBindingBase {

    public long dirtyFlags;

    public FingerHintBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills one slot and is given no id map; slot 0 is the root Toolbar.
        super(dataBindingComponent, view, 0, (Toolbar) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        toolbar.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
