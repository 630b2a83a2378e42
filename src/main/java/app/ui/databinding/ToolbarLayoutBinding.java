/*
 * Abstract base that keeps the back button, the RecyclerView and the root ConstraintLayout of a
 * toolbar list layout, taken from the views a generated subclass passes in.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  public final AppCompatImageButton backButton;

  public final ConstraintLayout rootLayout;

  public final RecyclerView list;

  /**
   * The two text views, emptyText and icon are accepted in the subclass's argument order but not
   * kept.
   */
  public ToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, RecyclerView list,
      TextView titleText, TextView subtitleText,
      ConstraintLayout rootLayout, TextView emptyText, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.list = list;
    this.rootLayout = rootLayout;
  }
}
