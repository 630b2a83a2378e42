/*
 * The page's views go to the parent binding in its constructor's order, with null wherever this
 * layout has no view. Four more fields that the parent constructor does not take are then filled
 * from the root. The binding hooks stay empty because there are no variables.
 */
package app.ui.databinding;

import android.view.View;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the wallpaper detail page (R.layout.wallpaper_preview), which has no variables. */
public class PreviewPagerBindingImpl extends PreviewPagerBinding {
    public PreviewPagerBindingImpl(Object bindingComponent, View root) {
        // The arguments must follow the parent constructor's parameter order; swapping two would
        // bind a view to the wrong field.
        super(bindingComponent, root, 0, root.findViewById(R.id.progressButton), root.findViewById(R.id.backButton),
                null, root.findViewById(R.id.titleText), root.findViewById(R.id.subtitleText),
                root.findViewById(R.id.timeText), root.findViewById(R.id.controlsLayout),
                root.findViewById(R.id.coverImage), root.findViewById(R.id.group), null, null, null, null,
                root.findViewById(R.id.pager));
        // These fields are assigned only after super returns, so they are still unset while the
        // parent constructor runs.
        wallpaperView = root.findViewById(R.id.wallpaperView);
        download = root.findViewById(R.id.download);
        displayModeContainer = root.findViewById(R.id.displayModeContainer);
        styleVideoClipSelector = root.findViewById(R.id.styleVideoClipSelector);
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
