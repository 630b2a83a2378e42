/*
 * Binds a six-view layout: a root ConstraintLayout, a second ConstraintLayout, a Button, an
 * ImageView and two TextViews, passed to TopBarBinding in its parameter order. There are no
 * variables or observed fields, so the rebind cycle tracks a single dirty flag that the
 * constructor sets and executeBindings clears.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

public class PlayerControlsBinding2 extends TopBarBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor calls invalidateAll, which replaces
     * it with 1.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdIndex.put(R.id.w80, 1);
        viewIdIndex.put(R.id.wwj, 2);
        viewIdIndex.put(R.id.o25, 3);
        viewIdIndex.put(R.id.htm, 4);
        viewIdIndex.put(R.id.fqj, 5);
    }


    public PlayerControlsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    // Views found by mapBindings, indexed as registered in viewIdIndex (0 is the root).
    private PlayerControlsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the Button, goes first, and slot 0, the root, goes third.
        super(bindingComponent, root, 0,
                (Button) bindings[5],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4]
        );
        // Clears the tag on the inherited root field after mapBindings has read it.
        this.root.setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings hold while
        // they write it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


}
