/*
 * Holds the sheet's four text rows, each looked up once by id from the root. inflate gets the
 * binding through the data binding library's mapping for this layout instead of calling the
 * constructor itself.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.dctsrjo.zuctsbanana.R;

import app.binding.base.LayoutBinding;

/** Binding of the set-wallpaper sheet (R.layout.wallpaper_dialog): lock screen, home screen, share and cancel. */
public class WallpaperDialogBinding extends LayoutBinding {
    public final TextView tvLockScreen;

    public final TextView tvHomeScreen;

    public final TextView tvShare;

    public final TextView tvCancel;

    public WallpaperDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        tvLockScreen = root.findViewById(R.id.tvLockScreen);
        tvHomeScreen = root.findViewById(R.id.tvHomeScreen);
        tvShare = root.findViewById(R.id.tvShare);
        tvCancel = root.findViewById(R.id.tvCancel);
    }

    public static WallpaperDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type is inferred, so if the library maps this layout to another binding
        // class, the cast fails at the caller with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_dialog, root, attachToRoot);
    }
}
