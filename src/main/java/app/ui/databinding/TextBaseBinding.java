/*
 * Abstract binding base that forwards setup to ViewDataBinding and keeps the single
 * AppCompatTextView it receives as textView, assigned after the super call as Java requires.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding{
    public TextBaseBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public final AppCompatTextView textView;
}
