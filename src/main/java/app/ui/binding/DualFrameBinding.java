/*
 * Data binding for a layout whose root LinearLayout holds two FrameLayouts that are located by
 * view id. It declares no variables and observes no fields, so executeBindings only clears the
 * dirty flag. That flag lets hasPendingBindings report true between invalidateAll and the next
 * binding pass.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;


public class DualFrameBinding extends FrameBindingBase {
    /**
     * Maps the two frame view ids to slots 1 and 2 of the three-slot array that mapBindings fills;
     * slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public DualFrameBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdToIndex));
    }

    private DualFrameBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base class accepts the two frames but does not keep them.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores the binding on the root view under this tag id, so the binding can be found from
        // the view.
        view.setTag(R.id.zt3, this);
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.j63, 1);
        viewIdToIndex.put(R.id.ndm, 2);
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
