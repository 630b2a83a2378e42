/*
 * Looks up a progress button's bar, text and play mark by id from a root that is already inflated;
 * there is no inflate method here, so the caller inflates the layout itself.
 */
package app.camera.lib.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.dctsrjo.zuctsbanana.R;

import app.binding.base.LayoutBinding;

/** Binding of a progress button (R.layout.v8h): its bar, its text and its play mark. */
public class PreviewProgressBinding extends LayoutBinding {
    public final ProgressBar progressBar;

    public final TextView contentView;

    public final ImageView playImage;

    public PreviewProgressBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        progressBar = root.findViewById(R.id.progressBar);
        contentView = root.findViewById(R.id.contentView);
        playImage = root.findViewById(R.id.playImage);
    }
}
