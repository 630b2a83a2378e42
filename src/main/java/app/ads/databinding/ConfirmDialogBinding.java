/*
 * Finds the confirm dialog's four text views once, in the constructor, so the dialog's code can
 * set their text and click handlers directly.
 */
package app.ads.databinding;

import android.view.View;
import android.widget.TextView;
import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of R.layout.confirm_dialog: title, message and the two buttons. */
public class ConfirmDialogBinding extends LayoutBinding {
    public final TextView titleText;

    public final TextView messageText;

    public final TextView confirmButton;

    public final TextView secondaryButton;

    /**
     * The root must already hold the confirm_dialog layout, and an id that is not found leaves its
     * field null.
     */
    public ConfirmDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.titleText);
        messageText = root.findViewById(R.id.messageText);
        confirmButton = root.findViewById(R.id.confirmButton);
        secondaryButton = root.findViewById(R.id.secondaryButton);
    }
}
