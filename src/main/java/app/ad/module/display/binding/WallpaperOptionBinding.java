/*
 * Binding of an option dialog's positive and neutral buttons, made on an existing root or by
 * inflating R.layout.wallpaper_option.
 */
package app.ad.module.display.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the option dialog (R.layout.wallpaper_option): its positive and neutral buttons. */
public class WallpaperOptionBinding extends LayoutBinding {
    public final View positiveButton;

    public final View neutralButton;

    public WallpaperOptionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        positiveButton = root.findViewById(R.id.positiveButton);
        neutralButton = root.findViewById(R.id.neutralButton);
    }

    /**
     * The binding component is always null here; with attachToParent true and a parent, the root
     * held is the parent itself, as LayoutInflater.inflate returns it.
     */
    public static WallpaperOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WallpaperOptionBinding(null, inflater.inflate(R.layout.wallpaper_option, parent, attachToParent));
    }
}
