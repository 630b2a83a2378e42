/*
 * Looks up the dialog's views once by id in the constructor and keeps them in final fields, so
 * callers do not search the view tree again. A field is null when the layout has no view with that
 * id, since findViewById then returns null.
 */
package app.home.main.ui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.dctsrjo.zuctsbanana.R;

import app.binding.base.LayoutBinding;

/** Binding of the scanning dialog (R.layout.akb): the photo with its scan line, the progress, the ad and the button. */
public class DialogAdBinding extends LayoutBinding {
    public final TextView titleView;
    public final ImageView imageView;
    public final View animatedView;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final ViewGroup frameLayout;
    public final View actionButton;

    /**
     * bindingComponent is only passed on to LayoutBinding; this class does not read it.
     */
    public DialogAdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleView = root.findViewById(R.id.titleView);
        imageView = root.findViewById(R.id.imageView);
        animatedView = root.findViewById(R.id.animatedView);
        progressBar = root.findViewById(R.id.progressBar);
        percentText = root.findViewById(R.id.percentText);
        frameLayout = root.findViewById(R.id.frameLayout);
        actionButton = root.findViewById(R.id.actionButton);
    }
}
