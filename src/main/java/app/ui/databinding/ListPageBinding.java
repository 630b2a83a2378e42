/*
 * Binds a list page whose root is a ConstraintLayout holding a RecyclerView, a SmartRefreshLayout,
 * an empty-state view and a ViewStub. The ViewStub is wrapped in a ViewStubHolder that is linked
 * back to this binding. After clearing its own dirty flag, executeBindings forwards to the binding
 * of the stub's layout once that binding exists.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.banana.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import lib.binding.BindingComponent;
import lib.binding.ViewStubHolder;

public class ListPageBinding extends PageLayoutBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.list fills slot 3, the RecyclerView passed first to PageLayoutBinding. Slot 4 is the
    // ViewStub that gets wrapped in the holder.
    sViewsWithIds.put(R.id.lks, 1);
    sViewsWithIds.put(R.id.et5, 2);
    sViewsWithIds.put(R.id.list, 3);
    sViewsWithIds.put(R.id.gr3, 4);
  }

  public ListPageBinding(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, indexed by binding position
  private ListPageBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[1]
        , (SmartRefreshLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , new ViewStubHolder((ViewStub) bindings[4]));
    this.rootLayout.setTag(null);
    // Links the stub holder back to this binding before invalidateAll schedules the first rebind.
    this.emptyViewStub.containingBinding = this;
    root.setTag(R.id.zt3, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // The stub's layout only has a binding once it has been inflated
    ViewDataBinding stubBinding = emptyViewStub.binding;
    if (stubBinding != null) {
        // Pushes the inflated layout's pending changes now, so it updates in the same pass as this
        // page.
        stubBinding.executePendingBindings();
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
