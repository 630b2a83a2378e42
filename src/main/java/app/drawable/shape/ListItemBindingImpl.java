/*
 * Concrete binding for a list-item layout that extends CountdownEnableHostHolder. mapBindings
 * collects the root and seven mapped views into an array, the slots are cast and handed to the
 * base constructor, and the root ConstraintLayout is kept in rootLayout. A dirty-flag field, set
 * by invalidateAll and cleared by executeBindings, drives hasPendingBindings.
 */
package app.drawable.shape;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

import support.binding.BindingComponent;

public class ListItemBindingImpl extends CountdownEnableHostHolder
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.aj5, 1);
        viewIdMap.put(R.id.lgg, 2);
        viewIdMap.put(R.id.p4t, 3);
        viewIdMap.put(R.id.tim, 4);
        viewIdMap.put(R.id.n14, 5);
        viewIdMap.put(R.id.l8k, 6);
        viewIdMap.put(R.id.dvy, 7);
    }
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ListItemBindingImpl(BindingComponent dataBindingComponent, View root) {
        // The size 8 covers the root at index 0 and the ids mapped to slots 1 through 7.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, viewIdMap));
    }

    private ListItemBindingImpl(BindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, so the index order
        // jumps around (5, 2, 7, 1, 6, 3, 4).
        super(dataBindingComponent, root, 0,
                (AppCompatButton) bindings[5],
                (AppCompatTextView) bindings[2],
                (FrameLayout) bindings[7],
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4]);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view under the zt3 tag key, so it can be fetched from
        // the view.
        root.setTag(R.id.zt3, this);
        // Runs after all fields are assigned, so the first rebind request sees a fully built
        // binding.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flag; for example, after
        // construction the flag is 1 and this sets it to 0.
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
