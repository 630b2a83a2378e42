/*
 * Binds a layout rooted in a ConstraintLayout to the four views that BaseLotteryBinding takes,
 * using a five-slot array filled by ViewDataBinding.mapBindings. Its dirty-flag methods work as in
 * LotteryDataBinding: the flag is 1 after construction and 0 once o0Oo00oo clears it.
 */
package app.feature.lottery.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

import lib.binding.DataBindingComponent;

public class LotteryItemBinding extends BaseLotteryBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bi2, 1);
    sViewsWithIds.put(R.id.wel, 2);
    sViewsWithIds.put(R.id.k77, 3);
    sViewsWithIds.put(R.id.g28, 4);
  }

  /**
   * Set to -1 so the binding counts as dirty even before construction finishes.
   */
  public long mDirtyFlags = -1L;

  // views
  public final ConstraintLayout root;

  public LotteryItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private LotteryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (R.id.g28) arrives as titleText, slot 3 as container, slot 2 as backIcon and slot 1
    // (R.id.bi2) as topIcon.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (FrameLayout) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(R.id.zt3, this);
    o0o00oo();
  }

  @Override
  public void o0Oo00oo() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public void o0o00oo() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    oO0OOooO();
  }

  @Override
  public boolean oo000oOo() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean ooo0000O(int localFieldId, Object variable, int fieldId) {
      // With zero local fields, this always returns false.
      return false;
  }
}
