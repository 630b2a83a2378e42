/*
 * Abstract data-binding base that keeps final references to the six views of a cash-progress
 * layout. A subclass looks the views up and passes them to this constructor, which hands the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.drawable.shape;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public abstract class CashProgressBinding extends ViewDataBinding
{
    public final AppCompatImageButton closeButton;
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;
    public final CashProgressLayout progressLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView hintText;

    /**
     * Each view argument is stored exactly as given, so a null passed in leaves the matching field
     * null.
     */
    public CashProgressBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton closeButton, AppCompatButton actionButton,
            AppCompatTextView titleText, CashProgressLayout progressLayout,
            ConstraintLayout contentLayout, AppCompatTextView hintText)
    {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
    }
}
