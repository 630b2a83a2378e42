/*
 * Holds the views of the template preview page, each looked up by id once when the binding is
 * built; inflate creates the layout and its binding in one step.
 */
package com.mc.cpyr.changebackground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the template preview page (R.layout.fragment_model_show): its pager, title, tip and buttons. */
public class FragmentModelShowBinding extends LayoutBinding {
    public final View closeButton;

    public final TextView titleView;

    public final ViewPager2 viewPager;

    public final TextView tipView;

    public final View imageView;

    public final View actionButton;

    /**
     * Lookups search root's view tree, and an id that is absent from the layout leaves its field
     * null.
     */
    public FragmentModelShowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        closeButton = root.findViewById(R.id.closeButton);
        titleView = root.findViewById(R.id.titleView);
        viewPager = root.findViewById(R.id.viewPager);
        tipView = root.findViewById(R.id.tipView);
        imageView = root.findViewById(R.id.imageView);
        actionButton = root.findViewById(R.id.actionButton);
    }

    public static FragmentModelShowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No binding component is passed, so the base gets null; when attachToParent is true and
        // parent is given, inflate returns the parent, so that view becomes the binding's root.
        return new FragmentModelShowBinding(null, inflater.inflate(R.layout.fragment_model_show, parent, attachToParent));
    }
}
