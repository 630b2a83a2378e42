/*
 * Binds a seven-view layout built around a RecyclerView, with an image button, an image view,
 * three text views and the root ConstraintLayout, and hands them to ToolbarLayoutBinding in its
 * parameter order. There are no variables or observed fields, so the binding only tracks whether a
 * rebind is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;

public class RecyclerBinding extends ToolbarLayoutBinding {
    /**
     * Slots 1 to 6; the list ID is registered last, so the RecyclerView is read from bindings[6].
     * The title ID comes from another package's R class.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.k2j, 1);
        viewIdIndex.put(com.qq.e.R.id.title, 2);
        viewIdIndex.put(R.id.e8t, 3);
        viewIdIndex.put(R.id.kkk, 4);
        viewIdIndex.put(R.id.g05, 5);
        viewIdIndex.put(R.id.list, 6);
    }

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 plus the six registered IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    // Views found by mapBindings, indexed as registered in viewIdIndex (0 is the root).
    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[1],
                (RecyclerView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (ImageView) bindings[3]
        );
        // Clears the tag on the inherited rootLayout after mapping.
        this.rootLayout.setTag(null);
        root.setTag(R.id.zt3,this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, there are no observed fields whose changes
        // would need a rebind.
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
