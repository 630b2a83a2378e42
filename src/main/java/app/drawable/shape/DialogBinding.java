package app.drawable.shape;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class DialogBinding  extends ViewDataBinding
{
    public final FrameLayout frameRoot;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final CountDownCloseView closeView;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView cancelText;

    public DialogBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameRoot, CardView cardView, AppCompatImageView imageView,
            AppCompatTextView titleText, CountDownCloseView closeView, ConstraintLayout contentLayout,
            AppCompatImageView iconView, AppCompatTextView subtitleText, AppCompatTextView actionText,
            AppCompatTextView cancelText)
    {
        super(bindingComponent, root, localFieldCount);

        this.frameRoot = frameRoot;
        this.imageView = imageView;
        this.titleText = titleText;
        this.closeView = closeView;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.cancelText = cancelText;
    }

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }
}
