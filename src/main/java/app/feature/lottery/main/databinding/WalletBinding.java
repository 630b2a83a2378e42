/*
 * Abstract parent for a wallet screen binding. It takes a back icon, the included
 * ResidueLayoutBinding, a status bar container and holder, a scroll view, a wallet container and a
 * wallet view, and keeps five of them as public final fields. Subclasses must accept a
 * ProgressPresenter through setViewModel.
 */
package app.feature.lottery.main.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.reader.progress.ProgressPresenter;

public abstract class WalletBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView backIcon;

  public final ResidueLayoutBinding residueLayout;

  public final RelativeLayout statusBarContainer;

  public final NestedScrollView scrollView;

  public final CommonUserWalletView walletView;

  static {
    DEFAULT_VALUE = 0;
  }

  public WalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, ResidueLayoutBinding residueLayout,
      RelativeLayout statusBarContainer, AutoInsetView statusBarHolder, NestedScrollView scrollView,
      RelativeLayout walletContainer, CommonUserWalletView walletView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.residueLayout = residueLayout;
    this.statusBarContainer = statusBarContainer;
    this.scrollView = scrollView;
    this.walletView = walletView;
  }

  /**
   * Declared here so that callers holding a WalletBinding can pass the presenter without knowing
   * the concrete subclass.
   */
  public abstract void setViewModel(ProgressPresenter mViewModel);
}
