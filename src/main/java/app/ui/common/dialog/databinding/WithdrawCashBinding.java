/*
 * Each view is looked up once by id from the inflated root and held in a final field. inflate
 * builds the layout and wraps its result with no binding component.
 */
package app.ui.common.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.binding.base.LayoutBinding;

/** Binding of the withdraw dialog (R.layout.withdraw_cash): its texts, buttons and cash progress. */
public class WithdrawCashBinding extends LayoutBinding {
    public final TextView tvContent;

    public final TextView tvHint;

    public final TextView btnWithdraw;

    public final View closeView;

    public final CashProgressLayout progressView;

    public WithdrawCashBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null for an id the layout lacks, so any of these fields can be
        // null.
        tvContent = root.findViewById(R.id.tvContent);
        tvHint = root.findViewById(R.id.tvHint);
        btnWithdraw = root.findViewById(R.id.btnWithdraw);
        closeView = root.findViewById(R.id.closeView);
        progressView = root.findViewById(R.id.progressView);
    }

    public static WithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent, not the layout's root, so
        // the lookups then search the whole parent.
        return new WithdrawCashBinding(null, inflater.inflate(R.layout.withdraw_cash, parent, attachToParent));
    }
}
