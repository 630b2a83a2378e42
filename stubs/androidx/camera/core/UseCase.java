// Stand-in for CameraX's use case base (see CameraX.java).
package androidx.camera.core;

public abstract class UseCase {
    void onBind() {
    }

    void onUnbind() {
    }
}
