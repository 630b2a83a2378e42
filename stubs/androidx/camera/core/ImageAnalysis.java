// Stand-in for CameraX's image analysis use case (see CameraX.java): no camera, so no image to analyse.
package androidx.camera.core;

public class ImageAnalysis extends UseCase {
    public enum ImageReaderMode { ACQUIRE_LATEST_IMAGE, ACQUIRE_NEXT_IMAGE }

    public ImageAnalysis(ImageAnalysisConfig config) {
    }
}
