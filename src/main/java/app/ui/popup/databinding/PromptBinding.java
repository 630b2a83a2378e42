/*
 * Inflates the prompt layout and finds its root frame, icon, title, message and two button views
 * once, keeping them in final fields so callers reach each view directly without further lookups.
 */
package app.ui.popup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of a pop-up scene's own page (R.layout.prompt): icon, message, title and the confirm and dismiss buttons. */
public class PromptBinding extends LayoutBinding {
    public final FrameLayout rootLayout;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView messageView;

    public final TextView confirmButton;

    public final TextView dismissButton;

    /**
     * Each lookup returns null when root holds no view with that id, so a field may be null if a
     * different layout is passed in.
     */
    public PromptBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        rootLayout = root.findViewById(R.id.rootLayout);
        iconView = root.findViewById(R.id.iconView);
        titleView = root.findViewById(R.id.titleView);
        messageView = root.findViewById(R.id.messageView);
        confirmButton = root.findViewById(R.id.confirmButton);
        dismissButton = root.findViewById(R.id.dismissButton);
    }

    /**
     * With attachToParent true, the inflated view is added to parent; the binding component passed
     * on is null.
     */
    public static PromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PromptBinding(null, inflater.inflate(R.layout.prompt, parent, attachToParent));
    }
}
