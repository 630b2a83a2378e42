/*
 * Keeps the search box and the view model's keyword in step both ways. Typing flows out through a
 * text watcher added in the constructor, which writes each finished edit into the keyword. A view
 * model flows in through setViewModel, which invalidates the binding, so applyBindings writes the
 * keyword back into the box.
 */
package app.main.ui.page.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;

import app.binding.base.LayoutBinding;
import app.search.model.SearchViewModel;

/** Binding of the search page (R.layout.search): the search box, kept both ways in the view model's keyword, its buttons and the hot words. */
public class AdClickListener extends LayoutBinding {
    public final EditText searchInput;

    public final View searchButton;

    public final View backButton;

    public final View clearButton;

    public final RecyclerView hotwordList;

    private SearchViewModel viewModel;

    public AdClickListener(Object bindingComponent, View root) {
        super(bindingComponent, root);
        searchInput = root.findViewById(R.id.searchInput);
        searchButton = root.findViewById(R.id.searchButton);
        backButton = root.findViewById(R.id.backButton);
        clearButton = root.findViewById(R.id.clearButton);
        hotwordList = root.findViewById(R.id.hotwordList);
        // The watcher is added once, before any view model is set; edits made before then are
        // dropped by the null check below.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    // Each edit writes the whole current text, not the changed span.
                    viewModel.getKeyword().setValue(s.toString());
                }
            }
        });
    }

    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void applyBindings() {
        CharSequence keyword = viewModel == null ? null : viewModel.getKeyword().getValue();
        // Text is set only when it differs, because setting it fires afterTextChanged, which
        // writes the keyword again: with keyword "abc" and box "abc", nothing is set and the loop
        // stops.
        if (keyword != null && !keyword.toString().equals(searchInput.getText().toString())) {
            searchInput.setText(keyword);
        }
    }

    /**
     * The caller's binding component is passed on to the binding.
     */
    public static AdClickListener inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return new AdClickListener(bindingComponent, inflater.inflate(R.layout.search, parent, attachToParent));
    }
}
