/*
 * Wraps the wallet badge layout and finds its container and gold text once, in the constructor.
 * inflate creates the layout under the given parent and passes no binding component.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the user's wallet badge (R.layout.user_wallet_view): its container and gold amount. */
public class UserWalletViewBinding extends LayoutBinding {
    public final View container;

    public final TextView goldText;

    public UserWalletViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.container);
        // The layout's goldText view must be a TextView, or this assignment throws
        // ClassCastException.
        goldText = root.findViewById(R.id.goldText);
    }

    public static UserWalletViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new UserWalletViewBinding(null, inflater.inflate(R.layout.user_wallet_view, parent, attachToParent));
    }
}
