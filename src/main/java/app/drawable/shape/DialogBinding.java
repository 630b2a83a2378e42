/*
 * Abstract binding for the award dialog layout, holding final references to its views. inflate
 * builds the layout with the given inflater and wraps it in a private subclass that finds each
 * view by id, so callers get a working binding without a generated implementation. The subclass
 * binds no variables and never reports pending work, so data binding only looks the views up and
 * never updates them.
 */
package app.drawable.shape;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;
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
    public final AppCompatImageView iconImage;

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
        this.iconImage = iconView;
    }

    /** Inflates the award dialog's layout (R.layout.dialog) and binds its views. */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog, parent, attachToParent);
        return new Views(root);
    }

    /**
     * Each findViewById result is passed straight through, so an id missing from the layout yields
     * a null field rather than an error.
     */
    private static final class Views extends DialogBinding {
        Views(View root) {
            // A null binding component and zero local fields are passed because this subclass
            // observes nothing.
            super(null, root, 0, root.findViewById(R.id.frameRoot), root.findViewById(R.id.cardView),
                    root.findViewById(R.id.imageView), root.findViewById(R.id.titleText),
                    root.findViewById(R.id.closeView), root.findViewById(R.id.contentLayout),
                    root.findViewById(R.id.iconImage), root.findViewById(R.id.subtitleText),
                    root.findViewById(R.id.actionText), root.findViewById(R.id.cancelText));
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            // Always false because invalidateAll never records any pending state.
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Returning false tells callers that no variable id is accepted, whatever value is
            // passed.
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }

    /**
     * Assigned 0 in the static block below; because it is final, it cannot change afterward.
     */
    public static final int NO_ID;

    static {
        NO_ID = 0;
    }
}
