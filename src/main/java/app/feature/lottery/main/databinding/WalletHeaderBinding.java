/*
 * Concrete wallet binding that embeds an included ResidueLayoutBinding. mapBindings fills seven
 * slots: slot 0 is statusBarContainer, slot 1 is the scroll view and slot 2 is the included
 * binding. Marking dirty and the dirty check both reach into residueLayout, and the lifecycle
 * owner is forwarded to it. A change report for local field 0 sets bit 0x1 here.
 */
package app.feature.lottery.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.reader.progress.ProgressPresenter;

import lib.binding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class WalletHeaderBinding extends WalletBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  static {
    // Declares the tf7 include for the view in slot 1, the scroll view.
    sIncludes.setIncludes(
        1
      , new String[] {}
      , new int[] {}
      , new int[] {R.layout.tf7});
  }
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.k99, 3);
    sViewsWithIds.put(R.id.qi2, 4);
    sViewsWithIds.put(R.id.ssq, 5);
    sViewsWithIds.put(R.id.bpo, 6);
  }

  public long mDirtyFlags = -1L;

  public WalletHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WalletHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because field 0 is the included residueLayout, which ooo0000O
    // watches.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[6]
        , (ResidueLayoutBinding) bindings[2]
        , (RelativeLayout) bindings[0]
        , (AutoInsetView) bindings[3]
        , (NestedScrollView) bindings[1]
        , (RelativeLayout) bindings[4]
        , (CommonUserWalletView) bindings[5]
        );
    // the included layout reports to this binding as its container
    if (residueLayout != null) {
        residueLayout.oO00o0O0 = this;
    }
    // statusBarContainer (slot 0) and the scroll view have their plain tags cleared.
    this.statusBarContainer.setTag(null);
    this.scrollView.setTag(null);
    root.setTag(R.id.zt3, this);
    o0o00oo();
  }

  @Override
  public void o0Oo00oo() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    residueLayout.o0OO();
  }

  @Override
  public void o0o00oo() {
    synchronized(this) {
        // Sets bit 0x4, which is separate from the 0x1 bit that onChangeResidueLayout sets, then
        // marks the included binding as well.
        mDirtyFlags = 4;
    }
    residueLayout.o0o00oo();
    oO0OOooO();
  }

  @Override
  public boolean oo000oOo() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included binding is asked only when this binding's own flags are 0, and only after this
    // binding's lock has been released.
    if (residueLayout.oo000oOo()) {
        return true;
    }
    return false;
  }

  @Override
  public void oo00oOo(LifecycleOwner lifecycleOwner) {
    super.oo00oOo(lifecycleOwner);
    // The included binding receives the same lifecycle owner as this one.
    residueLayout.oo00oOo(lifecycleOwner);
  }

  @Override
  public boolean ooo0000O(int localFieldId, Object variable, int fieldId) {
      switch (localFieldId) {
        case 0 :
            return onChangeResidueLayout((ResidueLayoutBinding) variable, fieldId);
      }
      return false;
  }
  private boolean onChangeResidueLayout(ResidueLayoutBinding binding, int fieldId) {
      // Example: ooo0000O(0, layout, 0) ORs 0x1 into the flags and returns true. A field id of 5,
      // or a local field of 1, returns false and leaves the flags unchanged.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  public void setViewModel(ProgressPresenter viewModel) {
  }
}
