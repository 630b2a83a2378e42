/*
 * Looks up the money task dialog's title and amount texts, its confirm and close buttons, a tip
 * anchor view and its cash progress widget once by id, and holds them in final fields.
 */
package app.common.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.binding.base.LayoutBinding;

/** Binding of the money task dialog (R.layout.money_task): its texts, buttons, tip anchor and cash progress. */
public class MoneyTaskBinding extends LayoutBinding {
    public final TextView titleText;

    public final TextView amountText;

    public final TextView confirmButton;

    public final View closeButton;

    public final View tipView;

    public final CashProgressLayout progressLayout;

    /**
     * Lookups run on the given root; an id absent from it leaves that field null.
     */
    public MoneyTaskBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.titleText);
        amountText = root.findViewById(R.id.amountText);
        confirmButton = root.findViewById(R.id.confirmButton);
        closeButton = root.findViewById(R.id.closeButton);
        tipView = root.findViewById(R.id.tipView);
        progressLayout = root.findViewById(R.id.progressLayout);
    }

    public static MoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes a null binding component, and with attachToParent true LayoutInflater hands back
        // the parent, so the lookups search the parent.
        return new MoneyTaskBinding(null, inflater.inflate(R.layout.money_task, parent, attachToParent));
    }
}
