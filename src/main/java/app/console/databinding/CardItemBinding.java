/*
 * Binds the card_item layout: inflate inflates it with no binding component and passes the root to
 * the constructor. The constructor looks up the list and the check box by id once, so callers
 * reach them as plain fields.
 */
package app.console.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.binding.base.LayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the console page (R.layout.card_item): its list and its check box. */
public class CardItemBinding extends LayoutBinding {
    public final RecyclerView recyclerView;

    public final CheckBox checkBox;

    public CardItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null if the layout has no view with this id, and the field then
        // stays null.
        recyclerView = root.findViewById(R.id.recyclerView);
        checkBox = root.findViewById(R.id.checkBox);
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CardItemBinding(null, inflater.inflate(R.layout.card_item, parent, attachToParent));
    }
}
