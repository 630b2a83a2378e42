// Stand-in for CameraX's preview settings (see CameraX.java).
package androidx.camera.core;

import android.util.Rational;
import android.util.Size;

/**
 * setTargetAspectRatio ignores its ratio here, while CameraX's builder keeps it; only lens facing
 * and target resolution are stored.
 */
public final class PreviewConfig {
    private final CameraX.LensFacing lensFacing;
    private final Size targetResolution;

    PreviewConfig(CameraX.LensFacing lensFacing, Size targetResolution) {
        this.lensFacing = lensFacing;
        this.targetResolution = targetResolution;
    }

    public CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }

    public Size getTargetResolution() {
        return targetResolution;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Size targetResolution = new Size(640, 480);

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetResolution(Size targetResolution) {
            this.targetResolution = targetResolution;
            return this;
        }

        public Builder setTargetAspectRatio(Rational ratio) {
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig(lensFacing, targetResolution);
        }
    }
}
