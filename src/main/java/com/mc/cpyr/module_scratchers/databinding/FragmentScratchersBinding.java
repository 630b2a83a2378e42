/*
 * Finds the scratch page's views once. The root and toolbar are found by id, and the card views go
 * through Content, which searches inside the content view. Content is an inner class, so its setVm
 * writes the outer binding's private vm and calls the outer invalidateAll. inflate builds the
 * layout under the given parent with no binding component.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.base.LayoutBinding;
import app.reader.viewmodel.ReaderViewModel;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

/**
 * Binding of the scratch cards page (R.layout.fragment_scratchers): the header, and the card part (the progress
 * view, the winners' marquee, the skip-animation box, the scratch animation and its start button).
 */
public class FragmentScratchersBinding extends LayoutBinding {
    public final ViewGroup layoutRoot;

    public final CommonHeaderToolbar toolbar;

    public final Content content;

    private ReaderViewModel vm;

    public FragmentScratchersBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        layoutRoot = root.findViewById(R.id.layoutRoot);
        toolbar = root.findViewById(R.id.toolbar);
        // Content casts its root to ViewGroup, so the content id must name a ViewGroup or
        // construction throws ClassCastException; a missing view throws NullPointerException
        // instead.
        content = new Content(root.findViewById(R.id.content));
    }

    public static FragmentScratchersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentScratchersBinding(null, inflater.inflate(R.layout.fragment_scratchers, parent, attachToParent));
    }

    /** The card part of the page. */
    public final class Content {
        public final ViewGroup layout;

        public final ImageView ivProgress;

        /**
         * The type argument is Object, so the binding fixes no item type for the marquee.
         */
        public final MarqueeView<Object> marqueeView;

        public final CheckBox cbSkipAnimation;

        public final LottieAnimationView lottieScratch;

        public final View btnStart;

        Content(View root) {
            layout = (ViewGroup) root;
            ivProgress = root.findViewById(R.id.ivProgress);
            marqueeView = root.findViewById(R.id.marqueeView);
            cbSkipAnimation = root.findViewById(R.id.cbSkipAnimation);
            lottieScratch = root.findViewById(R.id.lottieScratch);
            btnStart = root.findViewById(R.id.btnStart);
        }

        public void setVm(ReaderViewModel vm) {
            // The outer instance is named here because vm belongs to FragmentScratchersBinding,
            // not to Content.
            FragmentScratchersBinding.this.vm = vm;
            invalidateAll();
        }
    }
}
