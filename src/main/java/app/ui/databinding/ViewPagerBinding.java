/*
 * Binds a two-view layout, a root ConstraintLayout holding a ViewPager2, passing the pager to
 * PagerBaseBinding and keeping the root as rootLayout. Nothing is observed, so rebind state is one
 * dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.dctsrjo.zuctsbanana.R;

public class ViewPagerBinding extends PagerBaseBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * The -1 is replaced by 1 as soon as the constructor calls invalidateAll, and executeBindings
     * later sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.j55, 1);
    }

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: 0 for the root and 1 for the pager registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    // Views found by mapBindings, indexed as registered in viewIdIndex (0 is the root).
    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ViewPager2) bindings[1]
        );
        // Assigned after super because PagerBaseBinding keeps no view reference.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.zt3, this);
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
        // Schedules a rebind after the flag is set, so the next pass finds the binding dirty.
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
