/*
 * Binds a layout made of a root ConstraintLayout, a second ConstraintLayout and a TextView, and
 * hands them to ContainerBinding in the order its constructor expects. The layout has no variables
 * or observed fields, so the rebind cycle tracks one dirty flag. The constructor sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

public class CameraBinding extends ContainerBinding {
    /**
     * Maps each view ID to its slot in the array that mapBindings returns, so w80 lands in
     * bindings[1] and tfe in bindings[2].
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.w80, 1);
        viewIdIndex.put(R.id.tfe, 2);
    }

    public long dirtyFlags = -1L;

    public CameraBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 3 slots: the root plus the two IDs registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    // Views found by mapBindings, indexed as registered in viewIdIndex (0 is the root).
    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.zt3,this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



}
