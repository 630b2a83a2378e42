/*
 * Finds the lottery page's views once, in the constructor. The top-level views are found by id,
 * and the dial views go through the nested ResidueLayout, which searches only inside the
 * residueLayout view. The view model sits in a private field, and setting it also calls
 * invalidateAll. inflate builds the layout and passes no binding component.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.base.LayoutBinding;
import app.reader.progress.ProgressPresenter;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/**
 * Binding of the lottery page (R.layout.fragment_lottery): the header, the progress view that flies to it, and
 * the dial part (the wheel, its spin button, the finger guide, the spins left, the prize steps and the ad).
 */
public class FragmentLotteryBinding extends LayoutBinding {
    public final ViewGroup rootLayout;

    public final CommonHeaderToolbar headerView;

    public final ImageView ivProgress;

    public final ResidueLayout residueLayout;

    private ProgressPresenter viewModel;

    public FragmentLotteryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        rootLayout = root.findViewById(R.id.rootLayout);
        headerView = root.findViewById(R.id.headerView);
        ivProgress = root.findViewById(R.id.ivProgress);
        // ResidueLayout searches its own root, so the dial ids resolve only inside residueLayout.
        // If that view is missing, ResidueLayout gets null and its findViewById calls throw
        // NullPointerException.
        residueLayout = new ResidueLayout(root.findViewById(R.id.residueLayout));
    }

    public static FragmentLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentLotteryBinding(null, inflater.inflate(R.layout.fragment_lottery, parent, attachToParent));
    }

    public ProgressPresenter getViewModel() {
        return viewModel;
    }

    /**
     * Stores the model before invalidating, so a later getViewModel returns it; passing null
     * clears it.
     */
    public void setViewModel(ProgressPresenter viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    /** The dial part of the page. */
    public static final class ResidueLayout {
        public final FrameLayout adContainer;

        public final ResidueDegreeView residueView;

        public final RecyclerView rvPrize;

        public final ImageView ivWheel;

        public final View btnApply;

        public final View viewGuide;

        /**
         * This constructor is package-private, so only code in this package, such as the outer
         * constructor, can build one.
         */
        ResidueLayout(View root) {
            adContainer = root.findViewById(R.id.adContainer);
            residueView = root.findViewById(R.id.residueView);
            rvPrize = root.findViewById(R.id.rvPrize);
            ivWheel = root.findViewById(R.id.ivWheel);
            btnApply = root.findViewById(R.id.btnApply);
            viewGuide = root.findViewById(R.id.viewGuide);
        }
    }
}
