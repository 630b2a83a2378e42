/*
 * Abstract binding base for a layout that holds a Lottie animation view, which it keeps as
 * lottieView. It also has a static inflate that builds the binding for the wallpaper_share layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.dctsrjo.zuctsbanana.R;

abstract public class LottieBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LottieAnimationView lottieView;

    static {
        DEFAULT_VALUE = 0;
    }

    public LottieBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount,
                                LottieAnimationView lottieView, AppCompatTextView textHint) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
    }

    /**
     * The generic result of DataBindingUtil.inflate is cast to LottieBaseBinding, so the call
     * throws ClassCastException unless the binding for wallpaper_share extends this class.
     */
    public static LottieBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_share, root, attachToRoot);
    }
}
