/*
 * Looks up the views of a news row with three images once, in the constructor, and keeps them in
 * final fields for the code that fills the row.
 */
package com.app.apiimpl.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of a news row with three images (R.layout.mfv): title, summary and the images' row. */
public class ItemHotNewsBinding extends LayoutBinding {
    public final TextView titleView;

    public final TextView summaryView;

    public final View imagesContainer;

    public final ImageView image1;

    public final ImageView image2;

    public final ImageView image3;

    public ItemHotNewsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // Each lookup searches root's view tree by id, and an id that is not in the layout leaves
        // its field null.
        titleView = root.findViewById(R.id.titleView);
        summaryView = root.findViewById(R.id.summaryView);
        imagesContainer = root.findViewById(R.id.imagesContainer);
        image1 = root.findViewById(R.id.image1);
        image2 = root.findViewById(R.id.image2);
        image3 = root.findViewById(R.id.image3);
    }
}
