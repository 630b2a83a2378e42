/*
 * Binds a layout rooted in a ConstraintLayout to the ten views that ResidueLayoutBinding takes.
 * ViewDataBinding.mapBindings fills an eleven-slot array using sViewsWithIds. Slots 1 to 10 go to
 * the parent and slot 0 becomes root. mDirtyFlags is only read or written while holding this
 * binding's lock.
 */
package app.feature.lottery.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

import lib.binding.DataBindingComponent;

public class LotteryDataBinding extends ResidueLayoutBinding {
  /**
   * Maps each view id to its slot in the bindings array. Indices start at 1 because slot 0 is cast
   * as the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.kfw, 1);
    sViewsWithIds.put(R.id.fkj, 2);
    sViewsWithIds.put(R.id.ggf, 3);
    sViewsWithIds.put(R.id.jlv, 4);
    sViewsWithIds.put(R.id.p9t, 5);
    sViewsWithIds.put(R.id.bi2, 6);
    sViewsWithIds.put(R.id.wel, 7);
    sViewsWithIds.put(R.id.tsg, 8);
    sViewsWithIds.put(R.id.k77, 9);
    sViewsWithIds.put(R.id.g28, 10);
  }

  /**
   * Starts at -1, so every bit is set and oo000oOo reports dirty even before the constructor sets
   * it to 1.
   */
  public long mDirtyFlags = -1L;

  // views
  public final ConstraintLayout root;

  public LotteryDataBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private LotteryDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the parent's parameter order, not the id order. For example, R.id.kfw maps to
    // 1, so that view reaches the parent as residueDegree, while slot 10 becomes actionText.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[10]
        , (FrameLayout) bindings[9]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[7]
        , (RecyclerView) bindings[8]
        , (LottieAnimationView) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[6]
        , (ResidueDegreeView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Stores this binding on the root view under the zt3 key, then marks it dirty with 1.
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
      // The local field count is 0, so no change report is ever accepted and the flags are left as
      // they are.
      return false;
  }
}
