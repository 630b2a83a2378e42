/*
 * Wraps an ad card built from R.layout.tinted_item and keeps five of its views, each found once by
 * id: a group, an image, a title, a subtitle and an action view. inflate() builds the card and
 * passes no binding component, so the caller gets all five ready to fill.
 */
package app.feature.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of an ad's card (R.layout.tinted_item): its frame, picture, title, subtitle and action button. */
public class TintedItemBinding extends LayoutBinding {
    public final ViewGroup container;

    public final ImageView imageView;

    public final TextView title;

    public final TextView subtitle;

    public final View actionView;

    public TintedItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.container);
        imageView = root.findViewById(R.id.imageView);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        actionView = root.findViewById(R.id.actionView);
    }

    /**
     * With attachToParent true the card joins parent and the lookups run over parent's tree.
     */
    public static TintedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TintedItemBinding(null, inflater.inflate(R.layout.tinted_item, parent, attachToParent));
    }
}
