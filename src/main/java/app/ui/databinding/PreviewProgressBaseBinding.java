/*
 * Abstract binding base that forwards setup to ViewDataBinding and keeps three of the views it
 * receives as public final fields: a PreviewProgressBtn, an overlay View and a title text view.
 * The two progress background views are passed in but not kept.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class PreviewProgressBaseBinding extends ViewDataBinding {
    public final PreviewProgressBtn progressButton;

    public final View overlayView;

    public final AppCompatTextView titleText;

    public PreviewProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView progressBg1, AutoInsetView progressBg3, View overlayView
        , AppCompatTextView titleText, PreviewProgressBtn progressButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressButton = progressButton;
        this.overlayView = overlayView;
        this.titleText = titleText;
    }

}
