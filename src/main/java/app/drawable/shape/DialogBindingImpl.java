/*
 * Concrete binding for a dialog layout that extends BaseBinding. mapBindings fills an eight-slot
 * array from the root and the seven ids in viewIdMap, and the slots are cast and passed to the
 * base constructor. A dirty-flag field records whether a rebind is pending.
 */
package app.drawable.shape;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import support.binding.BindingComponent;

public class DialogBindingImpl extends BaseBinding
{
    /**
     * Assigns the seven view ids to slots 1 through 7, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.vib, 1);
        viewIdMap.put(R.id.wfv, 2);
        viewIdMap.put(R.id.li2, 3);
        viewIdMap.put(R.id.nu4, 4);
        viewIdMap.put(R.id.es7, 5);
        viewIdMap.put(R.id.c4w, 6);
        viewIdMap.put(R.id.ire, 7);
    }
    /**
     * Set to -1 at first, 1 by invalidateAll and 0 by executeBindings; hasPendingBindings reports
     * any nonzero value as pending.
     */
    public long dirtyFlags = -1;

    public DialogBindingImpl(BindingComponent dataBindingComponent, View root) {
        // Eight slots: index 0 for the root ConstraintLayout, and 1 through 7 for the mapped ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, viewIdMap));
    }

    private DialogBindingImpl(BindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 goes last, and the other slots are passed in the
        // order the base constructor's parameters expect, not in index order.
        super(dataBindingComponent, root, 0,
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1],
                (CountDownCloseView) bindings[2],
                (ConstraintLayout) bindings[0]);

        this.layoutRoot.setTag(null);
        // Attaches this binding to the root view under the zt3 tag key.
        root.setTag(R.id.zt3, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
