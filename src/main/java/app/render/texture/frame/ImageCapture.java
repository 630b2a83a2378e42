/*
 * Renders GL output into an ImageReader surface and turns each finished frame into a Bitmap for a
 * callback. The constructor creates its own EGL core sharing the given context, plus vertex and
 * texture-coordinate buffers. prepare must then run with the output size to create the reader, its
 * window surface and the texture filter. When the reader has an image, the nested handler copies
 * the first plane into ARGB ints, builds a Bitmap and passes it to the BitmapListener held in the
 * render thread's SharedRenderState.
 */
package app.render.texture.frame;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.EGLContext;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import app.camera.controller.BitmapListener;
import app.camera.gl.GlConstants;
import app.camera.gl.GlUtils;
import app.gl.egl.EglCore;
import app.gl.egl.WindowSurface;
import app.gl.filter.oes.GlTextureFilter;

public class ImageCapture {
    public interface FrameListener {
    }

    public ImageReader imageReader;
    public EglCore eglCore;
    public WindowSurface renderer;
    public GlTextureFilter glRenderer;
    public FrameListener frameListener;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;

    public ImageCapture(EGLContext eglContext, FrameListener frameListener) {
        this.frameListener = frameListener;
        this.eglCore = new EglCore(eglContext, 1);
        this.vertexBuffer = GlUtils.toFloatBuffer(GlConstants.VERTICES);
        this.texCoordBuffer = GlUtils.toFloatBuffer(GlConstants.TEX_COORDS);
    }

    /**
     * Each resource is created only while its field is null, so a later call with a different size
     * keeps the first reader size.
     */
    public void prepare(int width, int height) {
        if (this.imageReader == null) {
            // A maximum of one image means each frame must be closed before the next can be
            // acquired.
            this.imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
            this.imageReader.setOnImageAvailableListener(new ImageAvailableHandler(), null);
            
            this.renderer = new WindowSurface(
                this.eglCore, 
                this.imageReader.getSurface(), 
                true
            );
        }
        if (this.glRenderer == null) {
            this.glRenderer = new GlTextureFilter(null);
            this.glRenderer.setOutputSize(width, height);
        }
    }

    public class ImageAvailableHandler implements ImageReader.OnImageAvailableListener {
        @Override
        public void onImageAvailable(ImageReader reader) {
            if (frameListener == null) return;
            
            Image image = reader.acquireNextImage();
            Image.Plane[] planes = image.getPlanes();
            ByteBuffer buffer = planes[0].getBuffer();
            int width = image.getWidth();
            int height = image.getHeight();
            int pixelStride = planes[0].getPixelStride();
            int rowStride = planes[0].getRowStride();
            // Bytes left over at the end of each row; for example, width 100, pixelStride 4 and
            // rowStride 416 give 16 padding bytes.
            int rowPadding = rowStride - pixelStride * width;

            int[] pixels = new int[width * height];
            byte[] rowBuffer = new byte[buffer.remaining()];
            buffer.get(rowBuffer);

            // Pack RGBA bytes into ARGB ints, skipping the padding at the end of each row
            int offset = 0;
            int pixelIndex = 0;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Source bytes are R, G, B, A; for example, hex 10 20 30 FF packs to
                    // 0xFF102030, which matches the ARGB_8888 layout.
                    pixels[pixelIndex] = 0
                        | (rowBuffer[offset] & 0xFF) << 16
                        | (rowBuffer[offset + 1] & 0xFF) << 8
                        | (rowBuffer[offset + 2] & 0xFF)
                        | (rowBuffer[offset + 3] & 0xFF) << 24;
                    offset += pixelStride;
                    pixelIndex++;
                }
                offset += rowPadding;
            }

            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            // The pixels are already copied at this point, so closing here frees the reader's
            // single slot before the callback runs.
            image.close();
            
            // frameListener must be a ThreadFrameListener; any other implementation throws
            // ClassCastException at this cast.
            ThreadFrameListener threadListener = (ThreadFrameListener) frameListener;
            BitmapListener callback = threadListener.renderThread.sharedState.imageCapture;
            if (callback != null) {
                callback.onBitmapReady(bitmap);
            }
        }
    }
}
