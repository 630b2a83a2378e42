/*
 * Casts the five views that mapBindings finds into the arguments ConstraintBaseBinding takes: a
 * root ConstraintLayout, an inner ConstraintLayout and three TextViews. It then tags the root with
 * this binding and schedules a first rebind. It shares four view IDs with CameraOverlayBinding but
 * at different slots; for example, R.id.feq is slot 2 here and slot 3 there.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.app.banana.R;
import lib.binding.BindingComponent;

public class OverlayBinding extends ConstraintBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.w80, 1);
    sViewsWithIds.put(R.id.feq, 2);
    sViewsWithIds.put(R.id.dxo, 3);
    sViewsWithIds.put(R.id.n7j, 4);
  }

  public OverlayBinding(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, indexed by binding position
  private OverlayBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.zt3, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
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
        // Read under the same lock that invalidateAll and executeBindings write under, so a flag
        // set on another thread is seen here.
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
