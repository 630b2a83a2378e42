/*
 * Binding of a reward dialog's five views, each looked up once by id on the given root; with no
 * inflate method, it is built on a view already inflated, as the binder mapper does for
 * R.layout.u9o.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.TextView;

import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of R.layout.u9o: the views that its dialog looks up. */
public class RewardGoldBinding extends LayoutBinding {
    public final MySelfGoldView rewardView;

    public final TextView amountText;

    public final TextView countdownText;

    public final View closeButton;

    public final View confirmButton;

    /**
     * Any id missing from the layout leaves its field null.
     */
    public RewardGoldBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        rewardView = root.findViewById(R.id.rewardView);
        amountText = root.findViewById(R.id.amountText);
        countdownText = root.findViewById(R.id.countdownText);
        closeButton = root.findViewById(R.id.closeButton);
        confirmButton = root.findViewById(R.id.confirmButton);
    }
}
