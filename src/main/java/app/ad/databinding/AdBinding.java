/*
 * Binding of the promo pop-up's single animation view, made either on an existing root or through
 * inflate.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.base.LayoutBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the promo pop-up (R.layout.ad): its animation. */
public class AdBinding extends LayoutBinding {
    public final LottieAnimationView animationView;

    public AdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        animationView = root.findViewById(R.id.animationView);
    }

    /**
     * With attachToParent true and a parent, LayoutInflater.inflate returns the parent, so the
     * binding's root is the parent.
     */
    public static AdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AdBinding(null, inflater.inflate(R.layout.ad, parent, attachToParent));
    }
}
