/*
 * Looks up the share dialog's close button and its two share buttons once, and offers inflate to
 * build the layout and the binding in one call.
 */
package app.background.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the share dialog (R.layout.gallery_dialog): the picture, two share buttons and the close button. */
public class GalleryDialogBinding extends LayoutBinding {
    public final View closeButton;

    public final View firstShareButton;

    public final View secondShareButton;

    public GalleryDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        closeButton = root.findViewById(R.id.closeButton);
        firstShareButton = root.findViewById(R.id.firstShareButton);
        secondShareButton = root.findViewById(R.id.secondShareButton);
    }

    /**
     * Passes a null binding component. With attachToParent true, LayoutInflater returns parent, so
     * the lookups then search parent's whole subtree.
     */
    public static GalleryDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new GalleryDialogBinding(null, inflater.inflate(R.layout.gallery_dialog, parent, attachToParent));
    }
}
