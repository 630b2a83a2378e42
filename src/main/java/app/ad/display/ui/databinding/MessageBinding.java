package app.ad.display.ui.databinding;

import android.view.View;
import android.widget.TextView;

import com.android.dctsrjo.zuctsbanana.R;

import app.binding.base.LayoutBinding;

/** Binding of the message dialog (R.layout.yz6): its title and message, and its confirm and close buttons. */
public class MessageBinding extends LayoutBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final View confirmButton;
    public final View closeButton;

    public MessageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.titleText);
        messageText = root.findViewById(R.id.messageText);
        confirmButton = root.findViewById(R.id.confirmButton);
        closeButton = root.findViewById(R.id.closeButton);
    }
}
