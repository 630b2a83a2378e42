/*
 * Binding for a dialog layout with a root constraint layout, a button and a recycler list. The
 * public constructor uses ViewDataBinding.mapBindings to fill an array from viewIdMap, then the
 * private one casts its entries into the base class fields. It stores itself on the root view and
 * calls invalidateAll, which sets the dirty flag and requests a rebind. executeBindings only
 * clears that flag, and onFieldChange always reports no change.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;
import com.tz.gg.pipe.view.AutoInsetView;

import support.binding.DataBindingComponent;

public class ListDialogBinding extends ButtonListBaseBinding {
  
  // View id -> index in the mapped bindings array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  
  static {
    viewIdMap.put(R.id.t1f, 1);
    viewIdMap.put(R.id.list, 2);
    viewIdMap.put(R.id.l0o, 3);
  }
  
  public final ConstraintLayout rootLayout;
  
  /**
   * Starts non-zero so hasPendingBindings is already true before the constructor runs
   * invalidateAll.
   */
  public long dirtyFlags = -1;
  
  public ListDialogBinding(final DataBindingComponent component , View root ) {
    // Array size 4 is the root at slot 0 plus slots 1 to 3 from viewIdMap.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
  }
  
  private ListDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 3 becomes the button, slot 1 the inset view and slot 2 the recycler list, matching the
    // ids put into viewIdMap.
    super(component, root, 0, (AppCompatButton) bindings[3], (AutoInsetView) bindings[1], (RecyclerView) bindings[2]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(R.id.zt3, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    // Reads and writes of dirtyFlags share this lock, so a clear here cannot interleave with a
    // read in hasPendingBindings.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
    }
    if (dirtyFlags != 0) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean onFieldChange(final int localFieldId,
      final Object object,
      final int fieldId) {
    // With a local field count of 0 there are no observed fields, so no change ever triggers a
    // rebind.
    return false;
  }
  
}
