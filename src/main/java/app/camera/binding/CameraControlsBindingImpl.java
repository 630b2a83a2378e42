/*
 * Hands the views it finds by id in the root to the CameraControlsBinding constructor and declares
 * 0 observed fields. The overrides below make rebinding do nothing, so callers set up these views
 * themselves.
 */
package app.camera.binding;

import android.view.View;

import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the camera page (R.layout.camera_controls): its views, with nothing bound to them. */
public class CameraControlsBindingImpl extends CameraControlsBinding {
    public CameraControlsBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.zoomSeekBar), root.findViewById(R.id.flashButton),
                root.findViewById(R.id.shutterButton), root.findViewById(R.id.switchButton),
                root.findViewById(R.id.galleryButton), root.findViewById(R.id.previewImage),
                root.findViewById(R.id.settingsButton), root.findViewById(R.id.measureFrame),
                root.findViewById(R.id.topLayout), root.findViewById(R.id.bottomLayout),
                root.findViewById(R.id.closeButton), root.findViewById(R.id.titleText));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // false means nothing is ever reported as waiting to be bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // false for every id, so no variable is ever accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means no change to an observed field ever schedules a rebind.
        return false;
    }
}
