/*
 * Binds a two-view layout, a root ConstraintLayout and one AppCompatTextView. The text view goes
 * to TextBaseBinding and the root is kept here as rootLayout. The binding takes no variables, and
 * its rebind state is one dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

public class SimpleTextBinding extends TextBaseBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // The text view takes slot 1, and mapBindings is asked for 2 slots so that slot 0 holds
        // the root.
        viewIdIndex.put(R.id.um, 1);
    }

    public SimpleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    // Views found by mapBindings, indexed as registered in viewIdIndex (0 is the root).
    private SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1]
        );
        // Assigned after super because TextBaseBinding keeps only the text view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library looks it up.
        root.setTag(R.id.dataBinding,this);
        // Marks the binding dirty and schedules the first rebind; hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any variable ID, which signals that the layout has no variable to set.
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
