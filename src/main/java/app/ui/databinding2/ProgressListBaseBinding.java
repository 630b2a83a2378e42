/*
 * Abstract data-binding base for a screen with a progress bar, a recycler list and a text view,
 * keeping those three as final fields set once in the constructor.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.utils.status_bar.StatusBarHeightView;

public abstract class ProgressListBaseBinding extends ViewDataBinding {
  
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final AppCompatTextView textView;
  
  /**
   * The parameter order is the order ListScreenBinding passes its cast slots in, so reordering
   * here means changing those casts too. localFieldCount goes unchanged to ViewDataBinding.
   */
  public ProgressListBaseBinding(Object component, View root, int localFieldCount, ProgressBar progressBar,
      RecyclerView recyclerView, AppCompatTextView textView, AppCompatTextView secondaryTextView,
      StatusBarHeightView statusBarView, AppCompatImageView iconView, AppCompatTextView titleView) {
    super(component, root, localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
