package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import lib.binding.ViewStubHolder;

public abstract class PageLayoutBinding extends ViewDataBinding {
  public static final int NONE;
  public final ViewStubHolder emptyViewStub;
  public final android.view.View emptyView;
  public final androidx.recyclerview.widget.RecyclerView list;
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    // NONE is set in a static block, so it is not a compile-time constant.
    NONE = 0;
  }

  public PageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, View emptyView,
      SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout,
      ViewStubHolder emptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    // The holder arrives as emptyStub and is stored as emptyViewStub. A ViewStub leaves the
    // hierarchy once inflated, so the holder is what stays reachable.
    this.emptyViewStub = emptyStub;
    this.list = list;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }
}
