/*
 * Abstract binding base that passes its setup to ViewDataBinding and keeps two of the views it
 * receives as public final fields: the Lottie animation view as lottieView and the root
 * ConstraintLayout as rootLayout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;

    public final ConstraintLayout rootLayout;

    public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button button, ImageView imageView, LottieAnimationView lottieView, ConstraintLayout rootLayout,
                                ConstraintLayout text0, TextView text1, TextView text2, TextView text3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
    }

}
