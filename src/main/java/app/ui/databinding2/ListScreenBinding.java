/*
 * Binding for a list screen with a root constraint layout, a progress bar, a recycler list,
 * several text views, a status bar spacer and an icon. The public constructor maps views by id
 * into an array of eight, and the private one casts the slots into the ProgressListBaseBinding
 * parameters. It then stores itself on the root view and calls invalidateAll. The dirty flag is
 * set to 1 by invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether
 * it is non-zero.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.utils.status_bar.StatusBarHeightView;

import support.binding.DataBindingComponent;

public class ListScreenBinding extends ProgressListBaseBinding {
  
  // View id -> index in the mapped bindings array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  
  static {
    viewIdMap.put(R.id.dzp, 1);
    // This id comes from a different R class than the other entries, but is still mapped to slot
    // 2.
    viewIdMap.put(com.qq.e.R.id.title, 2);
    viewIdMap.put(R.id.tez, 3);
    viewIdMap.put(R.id.clj, 4);
    viewIdMap.put(R.id.tp3, 5);
    viewIdMap.put(R.id.n7f, 6);
    viewIdMap.put(R.id.j02, 7);
  }
  
  public final ConstraintLayout rootLayout;
  
  public long dirtyFlags = -1;
  
  public ListScreenBinding(final DataBindingComponent component , View root ) {
    // Array size 8 is the root at slot 0 plus the seven viewIdMap slots.
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdMap));
  }
  
  private ListScreenBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slots go in constructor order: 4 progress bar, 7 recycler list, 6 and 5 text views, 1 status
    // bar view, 3 icon, 2 title.
    super(component, root, 0, (ProgressBar) bindings[4], (RecyclerView) bindings[7], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[5], (StatusBarHeightView) bindings[1], (AppCompatImageView) bindings[3],
        (AppCompatTextView) bindings[2]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // Stores this binding on the root view under the R.id.zt3 key; the root layout's plain tag is
    // cleared just before.
    root.setTag(R.id.zt3, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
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
    // No observed fields are registered, so a field change never marks bindings dirty.
    return false;
  }
  
}
