/*
 * Looks up the gallery layout's menu button, toolbar, title, tabs and pager by id for the
 * TabPagerBinding base, and answers every binding call as a no-op.
 */
package app.camera.binding;

import android.view.View;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the gallery (R.layout.tab_pager): its bar, tabs and pages, with nothing bound to them. */
public class TabPagerBindingImpl extends TabPagerBinding {
    public TabPagerBindingImpl(Object bindingComponent, View root) {
        // Zero local fields are observed, so onFieldChange never has a field to report and returns
        // false.
        super(bindingComponent, root, 0, root.findViewById(R.id.menuButton), root.findViewById(R.id.toolbarLayout),
                root.findViewById(R.id.titleView), root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager));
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
