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
    public CashProgressBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton closeButton, AppCompatButton actionButton,
            AppCompatTextView titleText, CashProgressLayout progressLayout,
            ConstraintLayout contentLayout, AppCompatTextView hintText)
    {
        super(bindingComponent, root, localFieldCount);
    }
}
