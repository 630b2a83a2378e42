/*
 * Binds a row whose root is a LinearLayout. mapBindings gathers five views, the root plus four
 * IDs, and the private constructor hands the four AppCompatTextViews to TextRowBaseBinding in slot
 * order 4, 2, 1, 3. It keeps the root as mboundView0 and schedules a first rebind. Nothing is
 * bound by expression, so only the dirty flag ever changes.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.app.banana.R;
import lib.binding.BindingComponent;

public class ItemHeaderBinding extends TextRowBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ya4, 1);
    sViewsWithIds.put(R.id.xo2, 2);
    sViewsWithIds.put(R.id.kk0, 3);
    sViewsWithIds.put(R.id.nke, 4);
  }
  public final android.widget.LinearLayout mboundView0;

  public ItemHeaderBinding(BindingComponent bindingComponent, View root) {
    // The count 5 sizes the bindings array, so it must exceed the largest slot in sViewsWithIds,
    // which is 4 here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, indexed by binding position
  private ItemHeaderBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        // Any non-zero value means a rebind is still due, whether it is the initial all-ones value
        // or the 1 set by invalidateAll.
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
