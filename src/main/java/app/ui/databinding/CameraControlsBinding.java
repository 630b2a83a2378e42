/*
 * Turns an inflated layout into typed view references. The public constructor has
 * ViewDataBinding.mapBindings fill a six-slot array from the view tree. The private constructor
 * casts the slots, passes five of them to PreviewProgressBaseBinding and schedules a first rebind.
 * No expressions are bound, so mDirtyFlags only records whether a rebind is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.app.banana.R;
import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;
import com.tz.gg.pipe.view.AutoInsetView;
import lib.binding.BindingComponent;

public class CameraControlsBinding extends PreviewProgressBaseBinding {
  /**
   * Slot 0 is the root view, and each ID here fills the slot it maps to. For example, R.id.arrow
   * fills slot 3, which becomes the first view passed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.t1f, 1);
    sViewsWithIds.put(R.id.ei5, 2);
    sViewsWithIds.put(R.id.arrow, 3);
    sViewsWithIds.put(com.qq.e.R.id.outline, 4);
    sViewsWithIds.put(R.id.um, 5);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CameraControlsBinding(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, indexed by binding position
  private CameraControlsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3],
        (AutoInsetView) bindings[1], (View) bindings[4], (AppCompatTextView) bindings[2],
        (PreviewProgressBtn) bindings[5]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Keeps this binding on the root view under the R.id.zt3 key, so code that holds only that
    // view can fetch the binding.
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
