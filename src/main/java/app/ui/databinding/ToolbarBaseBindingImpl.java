/*
 * Passes the tabs page's views into the parent binding, wrapping the empty-state stub in a proxy,
 * and keeps every binding hook empty because the layout has no variables.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewStubProxy;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the wallpaper tabs page (R.layout.wallpaper_main), which has no variables. */
public class ToolbarBaseBindingImpl extends ToolbarBaseBinding {
    public ToolbarBaseBindingImpl(Object bindingComponent, View root) {
        // The ViewStubProxy lets the stub be inflated later through the binding rather than at
        // construction.
        super(bindingComponent, root, 0, root.findViewById(R.id.progressLayout),
                new ViewStubProxy(root.findViewById(R.id.emptyStub)), root.findViewById(R.id.statusBar),
                root.findViewById(R.id.backButton), root.findViewById(R.id.loadingView), root.findViewById(R.id.titleText),
                root.findViewById(R.id.moreButton), root.findViewById(R.id.tabLayout), root.findViewById(R.id.subTitle),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.viewPager));
        // Marking this binding as includedBinding's containing binding ties any view it inflates
        // later back to this one.
        includedBinding.setContainingBinding(this);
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
