/*
 * Concrete binding for the cash-progress layout. mapBindings collects the root and the views
 * listed in viewIdMap into an array, whose slots are cast and passed to the base class. A
 * dirty-flag field tracks whether a rebind is pending. The binding accepts no variables and
 * observes no fields, so executeBindings only clears the flag.
 */
package app.drawable.shape;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import support.binding.BindingComponent;

public class CashProgressBindingImpl extends CashProgressBinding
{
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * ids take slots 1 through 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.xjf, 1);
        viewIdMap.put(R.id.wgt, 2);
        viewIdMap.put(R.id.t9k, 3);
        viewIdMap.put(R.id.qop, 4);
        viewIdMap.put(R.id.clv, 5);
        viewIdMap.put(R.id.jzx, 6);
    }
    /**
     * Starts with all bits set, becomes 1 after invalidateAll and 0 after executeBindings. For
     * example, right after construction hasPendingBindings returns true, and after the first
     * executeBindings it returns false.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public CashProgressBindingImpl(BindingComponent dataBindingComponent, View root) {
        // The 7 is the array size: the root at index 0 plus the six mapped views.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, viewIdMap));
    }

    private CashProgressBindingImpl(BindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0,
                (AppCompatImageButton) bindings[6],
                (AppCompatButton) bindings[5],
                (AppCompatTextView) bindings[2],
                (CashProgressLayout) bindings[3],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[4]);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under that tag key, so it can be fetched from the
        // view later.
        root.setTag(R.id.zt3, this);
        // Runs last so that every view field is assigned before the first rebind request.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
        // The flag is set before requestRebind so that the scheduled pass sees a pending binding.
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
