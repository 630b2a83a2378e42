/*
 * Binding of one about-page row: it holds the row's item, and once the item is set and bindings
 * reapply it shows the item's title and content.
 */
package app.about.page.databinding;

import android.view.View;
import android.widget.TextView;

import app.binding.base.LayoutBinding;

import com.android.dctsrjo.zuctsbanana.R;
import com.vellafen.openlib.ui.about.AboutFragment.AboutItem;

/** Binding of an about-page row (R.layout.ghs): the item's title and content; the whole row takes the click. */
public class AdClickListener extends LayoutBinding {
    public final View clickView;

    public final TextView titleView;

    public final TextView contentView;

    private AboutItem item;

    /**
     * clickView is only looked up here; no click handler is set in this class.
     */
    public AdClickListener(Object bindingComponent, View root) {
        super(bindingComponent, root);
        clickView = root.findViewById(R.id.clickView);
        titleView = root.findViewById(R.id.titleView);
        contentView = root.findViewById(R.id.contentView);
    }

    public AboutItem getItem() {
        return item;
    }

    public void setItem(AboutItem item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void applyBindings() {
        // A null item clears both texts rather than keeping earlier text, so a row whose item is
        // set back to null shows nothing.
        titleView.setText(item == null ? null : item.getTitle());
        contentView.setText(item == null ? null : item.getContent());
    }
}
