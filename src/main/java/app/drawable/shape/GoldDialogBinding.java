/*
 * Looks up the gold dialog's views by id once, from the root it is given: a MySelfGoldView, two
 * TextViews, three plain Views and one ViewGroup. inflate() makes that root from
 * R.layout.gold_dialog and passes no binding component, so callers can build the dialog's content
 * in one call.
 */
package app.drawable.shape;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of R.layout.gold_dialog: the views that its dialog looks up. */
public class GoldDialogBinding extends LayoutBinding {
    public final MySelfGoldView goldLayout;

    public final TextView tvReward;

    public final TextView tvCountdown;

    public final View layGold;

    public final View layRoot;

    public final ViewGroup flAd;

    public final View flyAd;

    /**
     * An id missing from the inflated tree leaves its field null rather than failing here.
     */
    public GoldDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        goldLayout = root.findViewById(R.id.goldLayout);
        tvReward = root.findViewById(R.id.tvReward);
        tvCountdown = root.findViewById(R.id.tvCountdown);
        layGold = root.findViewById(R.id.layGold);
        layRoot = root.findViewById(R.id.layRoot);
        flAd = root.findViewById(R.id.flAd);
        flyAd = root.findViewById(R.id.flyAd);
    }

    public static GoldDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new GoldDialogBinding(null, inflater.inflate(R.layout.gold_dialog, parent, attachToParent));
    }
}
