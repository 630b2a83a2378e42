/*
 * Looks up the red packet dialog's title, amount, cash and limit texts, its withdraw and close
 * buttons and its cash progress widget once by id, and keeps them in final fields for the dialog's
 * code.
 */
package app.common.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.binding.base.LayoutBinding;

/** Binding of the red packet dialog (R.layout.dialog_red_packet): its texts, buttons and cash progress. */
public class DialogRedPacketBinding extends LayoutBinding {
    public final TextView titleView;

    public final TextView amountText;

    public final TextView cashText;

    public final TextView limitText;

    public final TextView withdrawButton;

    public final View closeButton;

    public final CashProgressLayout cashProgress;

    /**
     * findViewById gives null for an id that is not in this view tree, and since each field is
     * final, that field then stays null.
     */
    public DialogRedPacketBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleView = root.findViewById(R.id.titleView);
        amountText = root.findViewById(R.id.amountText);
        cashText = root.findViewById(R.id.cashText);
        limitText = root.findViewById(R.id.limitText);
        withdrawButton = root.findViewById(R.id.withdrawButton);
        closeButton = root.findViewById(R.id.closeButton);
        cashProgress = root.findViewById(R.id.cashProgress);
    }

    public static DialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding component is null, and with attachToParent true the parent, not the dialog's
        // root, becomes the root that lookups search.
        return new DialogRedPacketBinding(null, inflater.inflate(R.layout.dialog_red_packet, parent, attachToParent));
    }
}
