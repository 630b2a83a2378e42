/*
 * Binds the main screen layout, rooted at a RelativeLayout, to typed views. mapBindings fills an
 * eleven-slot array, and the private constructor passes the slots to ToolbarBaseBinding in that
 * class's argument order, wrapping the ViewStub in slot 8 as refreshBtn. executeBindings clears
 * the dirty flag and then runs the pending bindings of the stub's layout once it has been
 * inflated. invalidateAll and hasPendingBindings only set or test the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.banana.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;
import lib.binding.BindingComponent;
import lib.binding.ViewStubHolder;

public class MainLayoutBinding extends ToolbarBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These IDs fill slots 1 to 10. For example, R.id.bx2 fills slot 1, the AutoInsetView, and
    // R.id.wyu fills slot 8, the ViewStub behind refreshBtn.
    sViewsWithIds.put(R.id.bx2, 1);
    sViewsWithIds.put(R.id.a9h, 2);
    sViewsWithIds.put(R.id.i_g, 3);
    sViewsWithIds.put(R.id.cee, 4);
    sViewsWithIds.put(R.id.s26, 5);
    sViewsWithIds.put(R.id.z55, 6);
    sViewsWithIds.put(R.id.c4j, 7);
    sViewsWithIds.put(R.id.wyu, 8);
    sViewsWithIds.put(R.id.rmw, 9);
    sViewsWithIds.put(R.id.mg0, 10);
  }

  public MainLayoutBinding(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, indexed by binding position
  private MainLayoutBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0],
        new ViewStubHolder((ViewStub) bindings[8]), (AutoInsetView) bindings[1],
        (ImageView) bindings[5], (SpinKitView) bindings[9], (TextView) bindings[10],
        (ImageView) bindings[3], (TabLayout) bindings[6], (TextView) bindings[4],
        (Toolbar) bindings[2], (ViewPager2) bindings[7]);
    this.rootLayout.setTag(null);
    // Links the stub holder back to this binding before the first rebind is scheduled.
    this.refreshBtn.containingBinding = this;
    root.setTag(R.id.zt3, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // The stub's layout only has a binding once it has been inflated
    ViewDataBinding stubBinding = refreshBtn.binding;
    if (stubBinding != null) {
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
    // No observable fields are registered, since the local field count is 0, so no field change
    // ever triggers a rebind.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
