/*
 * Casts the eight views that ViewDataBinding.mapBindings collects from the layout into the
 * arguments ButtonBaseBinding expects, then schedules a first rebind. No expressions are bound, so
 * the dirty-flag methods only track one flag: executeBindings clears mDirtyFlags, invalidateAll
 * sets it to 1 and requests a rebind, and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.app.banana.R;
import lib.binding.BindingComponent;

public class CameraOverlayBinding extends ButtonBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and each ID fills the slot it maps to. For example, R.id.fqj fills
    // bindings[7], the Button passed first to the superclass.
    sViewsWithIds.put(R.id.w80, 1);
    sViewsWithIds.put(R.id.wwj, 2);
    sViewsWithIds.put(R.id.feq, 3);
    sViewsWithIds.put(R.id.dxo, 4);
    sViewsWithIds.put(R.id.n7j, 5);
    sViewsWithIds.put(R.id.ubs, 6);
    sViewsWithIds.put(R.id.fqj, 7);
  }

  public CameraOverlayBinding(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, indexed by binding position
  private CameraOverlayBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[7], (ImageView) bindings[2],
        (LottieAnimationView) bindings[6], (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[5]);
    // rootLayout is the ConstraintLayout from bindings[0]. Its plain tag is reset here, while the
    // keyed tag set on the next line holds the binding.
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
    // Hands the work to the data binding framework, which later calls executeBindings while
    // hasPendingBindings is true.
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
