/*
 * Binds one console row. inflate builds the console_item layout, and the constructor finds its
 * three views by id. setItem stores the item and calls invalidateAll. applyBindings writes the
 * stored item's title and summary into the two text views.
 */
package app.console.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;

import app.console.props.AbsConsoleFragment.ConsoleItem;

/** Binding of a console row (R.layout.console_item): the item's title and summary; the whole row takes the click. */
public class ConsoleItemBinding extends LayoutBinding {
    public final View itemLayout;

    public final TextView titleView;

    public final TextView summaryView;

    private ConsoleItem item;

    public ConsoleItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        itemLayout = root.findViewById(R.id.itemLayout);
        titleView = root.findViewById(R.id.titleView);
        summaryView = root.findViewById(R.id.summaryView);
    }

    public static ConsoleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ConsoleItemBinding(null, inflater.inflate(R.layout.console_item, parent, attachToParent));
    }

    public ConsoleItem getItem() {
        return item;
    }

    public void setItem(ConsoleItem item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void applyBindings() {
        // When no item is set, both texts are set to null, so the views keep no text from an
        // earlier item.
        titleView.setText(item == null ? null : item.getTitle());
        summaryView.setText(item == null ? null : item.getSummary());
    }
}
