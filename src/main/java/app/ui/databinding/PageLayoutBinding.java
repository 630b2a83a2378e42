/*
 * Abstract base for the list page binding. It stores the RecyclerView, the empty-state view, the
 * SmartRefreshLayout, the root ConstraintLayout and the empty-state stub proxy, and inflate builds
 * the concrete binding through DataBindingUtil.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.ViewStubProxy;

public abstract class PageLayoutBinding extends ViewDataBinding {
  public static final int NONE;
  public final ViewStubProxy emptyViewStub;
  public final android.view.View emptyView;
  public final androidx.recyclerview.widget.RecyclerView list;
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    NONE = 0;
  }

  /**
   * Takes the stub as a ViewStubProxy, so subclasses can pass a subtype such as ViewStubHolder.
   */
  public PageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, View emptyView,
      SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout,
      ViewStubProxy emptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewStub = emptyStub;
    this.list = list;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  public static PageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil creates the binding class generated for R.layout.wallpaper_list. Because the
    // return type is inferred, a binding that is not a PageLayoutBinding fails with a
    // ClassCastException at this call.
    return DataBindingUtil.inflate(inflater, R.layout.wallpaper_list, root, attachToRoot);
  }
}
