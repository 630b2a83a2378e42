/*
 * Shows one hot word: setSuggestion invalidates the binding, and applyBindings puts the
 * suggestion's keyword into the single text view. A null suggestion clears the text, since setText
 * then gets null. The static inflate builds the row from its layout and passes on the caller's
 * binding component.
 */
package app.main.ui.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.dctsrjo.zuctsbanana.R;

import app.binding.base.LayoutBinding;
import app.search.model.Suggestion;

/** Binding of a hot word (R.layout.search_hotword): its word. */
public class AnimFragmentBinding extends LayoutBinding {
    public final TextView container;

    private Suggestion suggestion;

    public AnimFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.container);
    }

    public Suggestion getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(Suggestion suggestion) {
        this.suggestion = suggestion;
        invalidateAll();
    }

    @Override
    protected void applyBindings() {
        container.setText(suggestion == null ? null : suggestion.getKeyword());
    }

    public static AnimFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return new AnimFragmentBinding(bindingComponent, inflater.inflate(R.layout.search_hotword, parent, attachToParent));
    }
}
