/*
 * Abstract binding base for a layout with a title text, a container and two icons. Its constructor
 * passes only the binding component, root view and local field count on to ViewDataBinding.
 */
package app.feature.lottery.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLotteryBinding extends ViewDataBinding {
  public BaseLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, FrameLayout container, AppCompatImageView backIcon,
      AppCompatImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
