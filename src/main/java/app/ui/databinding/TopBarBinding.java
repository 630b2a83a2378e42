/*
 * Abstract base that keeps the root ConstraintLayout and the title TextView of a top bar layout,
 * passed in by a generated subclass.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final TextView titleText;

  public TopBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, ImageView icon,
      ConstraintLayout root, ConstraintLayout topBar,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // root holds the ConstraintLayout argument, which is a separate parameter from the _root view
    // given to the superclass.
    this.root = root;
    this.titleText = titleText;
  }
}
