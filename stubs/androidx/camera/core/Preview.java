// Stand-in for CameraX's preview use case (see CameraX.java): once bound, it hands its listener an output
// texture; there is no torch.
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.util.Size;

/**
 * The output handed over on bind always has the config's target resolution as its size, whereas
 * CameraX picks a size the camera supports.
 */
public class Preview extends UseCase {
    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public static final class PreviewOutput {
        private final SurfaceTexture surfaceTexture;
        private final Size textureSize;

        PreviewOutput(SurfaceTexture surfaceTexture, Size textureSize) {
            this.surfaceTexture = surfaceTexture;
            this.textureSize = textureSize;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        public Size getTextureSize() {
            return textureSize;
        }
    }

    private final PreviewConfig config;
    private OnPreviewOutputUpdateListener listener;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    public void enableTorch(boolean torch) {
    }

    @Override
    void onBind() {
        if (listener != null) {
            SurfaceTexture texture = new SurfaceTexture(0);
            Size size = config.getTargetResolution();
            texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
            listener.onUpdated(new PreviewOutput(texture, size));
        }
    }
}
