package app.about.page.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;
import com.vellafen.openlib.ui.about.AboutFragment.AboutItem;

/** Binding of the about page (R.layout.about): its list, and the extra item under it, shown once it is set. */
public class AboutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final View extraView;

    public final TextView extraTitleView;

    public final TextView extraContentView;

    private AboutItem extraItem;

    private boolean dirty = true;

    public AboutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
        extraView = root.findViewById(R.id.extraView);
        extraTitleView = root.findViewById(R.id.extraTitleView);
        extraContentView = root.findViewById(R.id.extraContentView);
    }

    public void setExtraItem(AboutItem extraItem) {
        this.extraItem = extraItem;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        extraView.setVisibility(extraItem == null ? View.GONE : View.VISIBLE);
        extraTitleView.setText(extraItem == null ? null : extraItem.getTitle());
        extraContentView.setText(extraItem == null ? null : extraItem.getContent());
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
