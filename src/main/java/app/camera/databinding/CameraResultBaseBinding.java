/*
 * Abstract data-binding base that exposes a Lottie animation view and a tips text view as final
 * fields. Both are assigned once in the constructor, after the ViewDataBinding super call.
 */
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CameraResultBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final LottieAnimationView lottieView;

    public final AppCompatTextView tipsText;

    public CameraResultBaseBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView, AppCompatTextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.tipsText = tipsText;
    }
}
