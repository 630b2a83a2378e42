/*
 * Data binding for a root LinearLayout that contains a Toolbar found by view id. The base class
 * keeps both views. With no variables or observed fields, a binding pass only clears the flag that
 * invalidateAll sets to 1.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;


public class LinearToolbarBinding extends LinearToolbarBindingBase {
    /**
     * Maps the toolbar's view id to slot 1 of the two-slot array; slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    public LinearToolbarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIdToIndex));
    }

    private LinearToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1]);
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.zz9, 1);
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
