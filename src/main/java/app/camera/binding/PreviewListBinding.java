/*
 * Binds a layout made of a root FrameLayout and one RecyclerView found by id, and gives that
 * RecyclerView to RecyclerPanelBindingBase. The public constructor maps both views from the root,
 * and the private one keeps the frame, tags the root with this binding and calls o0o00oo. Pending
 * state sits in mDirtyFlags alone, and each method reads or writes it only while holding the
 * instance lock.
 */
package app.camera.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;


public class PreviewListBinding extends RecyclerPanelBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Assigns the R.id.u0k view to slot 1 of the mapped array, while slot 0 holds the root
        // layout.
        sViewsWithIds.put(R.id.u0k, 1);
    }

    public final FrameLayout rootLayout;
    public PreviewListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    /**
     * A view of the wrong type in slot 0 or slot 1 makes the casts throw ClassCastException.
     */
    private PreviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.zt3, this);
        o0o00oo();
    }

    // no bound expressions; only the dirty flags are reset
    @Override
    public void o0Oo00oo() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // marks the binding dirty
    @Override
    public void o0o00oo() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        oO0OOooO();
    }

    // true while any dirty flag is set
    @Override
    public boolean oo000oOo() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no observed fields
    @Override
    public boolean ooo0000O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds every bit when initialized. It drops to 1 at the end of construction and to 0 after
     * o0Oo00oo.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
