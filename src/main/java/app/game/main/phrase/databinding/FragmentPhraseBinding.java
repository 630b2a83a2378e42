package app.game.main.phrase.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

/**
 * Binding of the phrase game's page (R.layout.l9b): the header, the counts, the grid of the level and the answers
 * to pick from, the button of the looks left, the banner's container, and the layer over the page where a picked
 * answer flies from its cell (or the target) to the wallet.
 */
public class FragmentPhraseBinding extends LayoutBinding {
    public final ViewGroup presenter;

    public final CommonHeaderToolbar toolbar;

    public final TextView countView;

    public final TextView totalBalance;

    public final RecyclerView titleRecycler;

    public final RecyclerView phraseRecycler;

    public final TextView refreshifi;

    public final View lookTimesButton;

    public final View target;

    public final ViewGroup adContainer;

    public FragmentPhraseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        presenter = root.findViewById(R.id.presenter);
        toolbar = root.findViewById(R.id.toolbar);
        countView = root.findViewById(R.id.countView);
        totalBalance = root.findViewById(R.id.totalBalance);
        titleRecycler = root.findViewById(R.id.titleRecycler);
        phraseRecycler = root.findViewById(R.id.phraseRecycler);
        refreshifi = root.findViewById(R.id.refreshifi);
        lookTimesButton = root.findViewById(R.id.lookTimesButton);
        target = root.findViewById(R.id.target);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
