/*
 * Abstract base holding typed references to a player's control views, each set once by the
 * constructor from the views a generated subclass maps out of its layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  public final Button backButton;

  public final AppCompatImageButton closeButton;

  public final ConstraintLayout controlsLayout;

  public final Button lockButton;

  public final Button nextButton;

  public final Button prevButton;

  public final TextView titleText;

  /**
   * The parameters follow the subclass's slot order, not field order. Only the back, close, next,
   * previous and lock buttons, titleText and controlsLayout are stored, so the other views are
   * reachable only through the view tree.
   */
  public PlayerControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, AppCompatImageButton closeButton,
      Button nextButton, TextView subtitleText, TextView titleText,
      Button prevButton, TextView timeText, TextView durationText,
      TextView hintText, ConstraintLayout controlsLayout,
      Button lockButton, TextView tipText, TextView infoText,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.prevButton = prevButton;
    this.controlsLayout = controlsLayout;
    this.lockButton = lockButton;
  }
}
