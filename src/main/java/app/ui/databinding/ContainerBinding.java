/*
 * Abstract base that holds the root ConstraintLayout and a title TextView for a generated binding.
 * Subclasses pass the views in, and the ViewDataBinding super call receives the component, the
 * root view and the observable field count.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public ContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ConstraintLayout layout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
    this.titleText = titleText;
  }
}
