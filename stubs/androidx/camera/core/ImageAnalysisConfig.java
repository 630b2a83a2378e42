// Stand-in for CameraX's image analysis settings (see CameraX.java).
package androidx.camera.core;

import android.util.Rational;
import android.util.Size;

/**
 * Each setter ignores its argument, so every built config holds no settings, unlike CameraX's
 * builder.
 */
public final class ImageAnalysisConfig {
    private ImageAnalysisConfig() {
    }

    public static final class Builder {
        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public Builder setTargetResolution(Size targetResolution) {
            return this;
        }

        public Builder setTargetAspectRatio(Rational ratio) {
            return this;
        }

        public Builder setImageReaderMode(ImageAnalysis.ImageReaderMode mode) {
            return this;
        }

        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig();
        }
    }
}
