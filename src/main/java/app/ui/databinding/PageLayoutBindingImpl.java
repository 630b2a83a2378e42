/*
 * The list, empty view, refresh layout and root layout go to the parent binding, along with a
 * proxy for the empty-state stub. The binding hooks do nothing because the layout has no
 * variables.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewStubProxy;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of a wallpaper list page (R.layout.wallpaper_list), which has no variables. */
public class PageLayoutBindingImpl extends PageLayoutBinding {
    public PageLayoutBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.list), root.findViewById(R.id.emptyView),
                root.findViewById(R.id.refreshLayout), root.findViewById(R.id.rootLayout),
                new ViewStubProxy(root.findViewById(R.id.emptyStub)));
        // Marking this binding as the proxy's containing binding ties the view the stub inflates
        // later back to this binding.
        emptyViewStub.setContainingBinding(this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
