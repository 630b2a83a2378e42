/*
 * Looks up the header toolbar's three views once, in the constructor, so callers read them as
 * final fields instead of searching the tree each time. inflate builds the layout under the given
 * parent and wraps it with no binding component.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

/** Binding of the common header toolbar (R.layout.header_toolbar): its container, back button and wallet. */
public class HeaderToolbarBinding extends LayoutBinding {
    public final View container;

    public final View backButton;

    public final CommonUserWalletView userWalletView;

    public HeaderToolbarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null for an id the layout lacks, and that field then stays null.
        container = root.findViewById(R.id.container);
        backButton = root.findViewById(R.id.backButton);
        userWalletView = root.findViewById(R.id.userWalletView);
    }

    public static HeaderToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HeaderToolbarBinding(null, inflater.inflate(R.layout.header_toolbar, parent, attachToParent));
    }
}
