/*
 * Holds the three views of one link row and, once given a TrackingEvent, shows its type as the
 * icon, its name and its value. setItem invalidates the binding so applyBindings refills the
 * views. The static inflate builds a row from its layout without a binding component.
 */
package app.main.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.base.LayoutBinding;
import app.ui.clicklinks.TrackingEvent;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of a row of the welcome dialog's links (R.layout.item_link): its icon, title and text. */
public class ItemLinkBinding extends LayoutBinding {
    public final ImageView icon;

    public final TextView title;

    public final TextView text;

    private TrackingEvent item;

    public ItemLinkBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        text = root.findViewById(R.id.text);
    }

    public TrackingEvent getItem() {
        return item;
    }

    public void setItem(TrackingEvent item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void applyBindings() {
        // A null item leaves the views showing whatever they held before.
        if (item != null) {
            // The event's type is used directly as a drawable resource id.
            icon.setImageResource(item.getType());
            title.setText(item.getName());
            text.setText(item.getValue());
        }
    }

    public static ItemLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemLinkBinding(null, inflater.inflate(R.layout.item_link, parent, attachToParent));
    }
}
