/*
 * Looks up the message text and the confirm and cancel buttons once by id from the given root and
 * keeps them in final fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the welcome dialog's confirmation (R.layout.open__layout_welcome1_confirm): its message and buttons. */
public class WelcomeConfirmBinding extends LayoutBinding {
    public final TextView messageText;

    /**
     * The buttons are typed as View, so any view type in the layout fits and callers get only View
     * methods, such as click listeners.
     */
    public final View confirmButton;

    public final View cancelButton;

    public WelcomeConfirmBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        messageText = root.findViewById(R.id.messageText);
        confirmButton = root.findViewById(R.id.confirmButton);
        cancelButton = root.findViewById(R.id.cancelButton);
    }
}
