/*
 * Abstract parent for bindings whose layout holds a ResidueDegreeView, a RecyclerView, a
 * LottieAnimationView, a container and several image views. The constructor takes ten views and
 * hands the component, root and field count to ViewDataBinding. It keeps six of the views as
 * public final fields that subclasses and holders read directly.
 */
package app.feature.lottery.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

public abstract class ResidueLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final FrameLayout container;

  public final RecyclerView recyclerView;

  public final ResidueDegreeView residueDegree;

  public final LottieAnimationView lottieView;

  public final AppCompatImageView offsetViewRight;

  /**
   * Parameter order matters because LotteryDataBinding passes its mapped slots by position.
   * Reordering these parameters would assign views to the wrong fields or make the casts there
   * fail.
   */
  public ResidueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, FrameLayout container, AppCompatImageView backIcon,
      AppCompatImageView closeIcon, AppCompatImageView actionIcon, RecyclerView recyclerView,
      LottieAnimationView lottieView, AppCompatImageView offsetViewRight,
      AppCompatImageView offsetViewLeft, ResidueDegreeView residueDegree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.lottieView = lottieView;
    this.offsetViewRight = offsetViewRight;
    this.residueDegree = residueDegree;
  }
}
