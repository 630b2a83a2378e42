// Stand-in for CameraX (androidx.camera:camera-core), the old alpha API that the camera page is written for:
// no registry serves it, and this host has no camera. Binding use cases to a lifecycle hands each preview
// its output texture, as an opened camera would; no frames ever arrive in it.
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class CameraX {
    public enum LensFacing { FRONT, BACK }

    private static final List<UseCase> bound = new ArrayList<>();

    private CameraX() {
    }

    public static String getCameraWithLensFacing(LensFacing lensFacing) {
        return lensFacing == LensFacing.BACK ? "0" : "1";
    }

    public static void bindToLifecycle(LifecycleOwner owner, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            bound.add(useCase);
            useCase.onBind();
        }
    }

    public static void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.onUnbind();
        }
        bound.clear();
    }
}
