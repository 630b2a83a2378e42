/*
 * Abstract data-binding base for a layout with a button and a recycler list, keeping both views as
 * final fields.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ButtonListBaseBinding extends ViewDataBinding {
  public final AppCompatButton button;
  public final RecyclerView recyclerView;
  
  /**
   * Subclasses pass views taken from their mapped bindings array; component, root and local field
   * count go straight to ViewDataBinding.
   */
  public ButtonListBaseBinding(Object component, View root, int localFieldCount, AppCompatButton button,
      AutoInsetView insetView, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
  }
}
