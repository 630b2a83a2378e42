package com.android.news.reader.databinding;

import android.view.View;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the news tab page (R.layout.news): its loading view over the frame (R.id.j7f) that shows the news. */
public class NewsBinding extends LayoutBinding {
    public final View loadingView;

    public NewsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        loadingView = root.findViewById(R.id.loadingView);
    }
}
