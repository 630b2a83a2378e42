/*
 * Binding of a reward tip dialog's views, including an ad container, found by id on an already
 * inflated root, as the binder mapper does for R.layout.rnm.
 */
package app.ad.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of R.layout.rnm: the views that its dialog looks up. */
public class RewardTipBinding extends LayoutBinding {
    public final View rewardView;

    public final TextView countdownText;

    public final View closeButton;

    public final ViewGroup adContainer;

    /**
     * The fields are final, so these lookups happen only here.
     */
    public RewardTipBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        rewardView = root.findViewById(R.id.rewardView);
        countdownText = root.findViewById(R.id.countdownText);
        closeButton = root.findViewById(R.id.closeButton);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
