/*
 * Declares the abstract view holder for the camera controls layout. It keeps final references to
 * the zoom bar, the flash, shutter, switch, gallery, settings and close buttons, the measure frame
 * and the title text. Its static inflate method builds a CameraControlsBindingImpl around the
 * inflated layout.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;
import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

public abstract class CameraControlsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final SeekBar zoomSeekBar;
    public final AppCompatImageButton flashButton;
    public final ImageButton shutterButton;
    public final ImageButton switchButton;
    public final ImageButton galleryButton;
    public final ImageButton settingsButton;
    public final CameraMeasureFrameLayout measureFrame;
    public final ImageButton closeButton;
    public final TextView titleText;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Hands the component, root and local field count to ViewDataBinding first, as Java requires.
     * It then stores each exposed view in a final field that stays fixed for the life of the
     * binding.
     */
    public CameraControlsBinding(Object bindingComponent, View root, int localFieldCount, SeekBar zoomSeekBar, AppCompatImageButton flashButton, ImageButton shutterButton, ImageButton switchButton, ImageButton galleryButton, ImageView previewImage, ImageButton settingsButton, CameraMeasureFrameLayout measureFrame, RelativeLayout topLayout, RelativeLayout bottomLayout, ImageButton closeButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.zoomSeekBar = zoomSeekBar;
        this.flashButton = flashButton;
        this.shutterButton = shutterButton;
        this.switchButton = switchButton;
        this.galleryButton = galleryButton;
        this.settingsButton = settingsButton;
        this.measureFrame = measureFrame;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    /**
     * Inflates R.layout.camera_controls with a null binding component. When attachToParent is
     * false, the parent only supplies layout parameters and the caller must add the returned root
     * itself, which is how LayoutInflater behaves.
     */
    public static CameraControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CameraControlsBindingImpl(null, inflater.inflate(R.layout.camera_controls, parent, attachToParent));
    }
}
