/*
 * Keeps the gold reward layout's views, each looked up by id once in the constructor: a root
 * group, a MySelfGoldView, four TextViews (one of them used as the action button), a close View
 * and a second ViewGroup. inflate() builds the root from R.layout.gold_reward without a binding
 * component.
 */
package app.drawable.shape;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of R.layout.gold_reward: the views that its dialog looks up. */
public class GoldRewardBinding extends LayoutBinding {
    public final ViewGroup rootLayout;

    public final MySelfGoldView goldRewardView;

    public final TextView rewardText;

    public final TextView amountText;

    public final TextView actionButton;

    public final View closeButton;

    public final TextView countdownText;

    public final ViewGroup adContainer;

    public GoldRewardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        rootLayout = root.findViewById(R.id.rootLayout);
        goldRewardView = root.findViewById(R.id.goldRewardView);
        rewardText = root.findViewById(R.id.rewardText);
        amountText = root.findViewById(R.id.amountText);
        actionButton = root.findViewById(R.id.actionButton);
        closeButton = root.findViewById(R.id.closeButton);
        countdownText = root.findViewById(R.id.countdownText);
        adContainer = root.findViewById(R.id.adContainer);
    }

    /**
     * When attachToParent is true and parent is not null, LayoutInflater returns parent, and the
     * lookups then search from there.
     */
    public static GoldRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new GoldRewardBinding(null, inflater.inflate(R.layout.gold_reward, parent, attachToParent));
    }
}
