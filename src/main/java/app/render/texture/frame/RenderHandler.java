/*
 * Runs on the render thread's looper and works directly on the fields of TextureRenderThread.
 * Other threads queue Runnables in tasks under this handler's lock. Each draw message runs the
 * queued tasks first, and quit only empties the queue.
 */
package app.render.texture.frame;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import java.util.LinkedList;

/**
 * The render thread's handler: 1 a preview surface appeared (obj), 2 its size (arg1, arg2), 3 it went away,
 * 4 draw a frame (queued tasks run first), which the image capture also gets when the shared state asks for it.
 */
public class RenderHandler extends Handler {
    /**
     * This handler's monitor guards the list, and quit and drawFrame hold it; code that adds a
     * task should hold the same lock.
     */
    public final LinkedList<Runnable> tasks = new LinkedList<>();
    private final TextureRenderThread thread;

    public RenderHandler(Looper looper, TextureRenderThread thread) {
        super(looper);
        this.thread = thread;
    }

    public void quit() {
        synchronized (this) {
            tasks.clear();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                thread.initSurface(new Surface((SurfaceTexture) msg.obj));
                // Built after initSurface and handed the eglCore's context, so the capture can
                // draw the same textureId as the preview.
                thread.imageCapture = new ImageCapture(thread.eglCore.eglContext, new ThreadFrameListener(thread));
                break;
            case 2:
                thread.glRenderer.surfaceWidth = msg.arg1;
                thread.glRenderer.surfaceHeight = msg.arg2;
                // The scale is recomputed before the vertices, because updateVertices reads scaleX
                // and scaleY.
                thread.glRenderer.updateScale();
                thread.glRenderer.updateVertices();
                break;
            case 3:
                thread.release();
                break;
            case 4:
                drawFrame();
                break;
            default:
                break;
        }
    }

    private void drawFrame() {
        synchronized (this) {
            // The tasks run before the frame, so their changes show in it.
            while (!tasks.isEmpty()) {
                tasks.removeFirst().run();
            }
        }
        SurfaceTexture surfaceTexture = thread.surfaceTexture == null ? null : thread.surfaceTexture.get();
        // Without a live surface texture or window surface, the frame is skipped and not counted.
        if (surfaceTexture == null || thread.windowSurface == null) {
            return;
        }
        thread.windowSurface.makeCurrent();
        thread.updateTexture(surfaceTexture);
        thread.glRenderer.draw(thread.textureId, thread.transformMatrix);
        thread.windowSurface.swapBuffers();
        thread.frameCount++;
        ImageCapture capture = thread.imageCapture;
        // ready works as a one-shot request: clearing it means only one frame is captured. The
        // window surface is then made current again for the next preview frame.
        if (thread.sharedState.ready && capture != null && capture.renderer != null) {
            thread.sharedState.ready = false;
            capture.renderer.makeCurrent();
            capture.glRenderer.drawFrame(thread.textureId, capture.vertexBuffer, capture.texCoordBuffer);
            capture.renderer.swapBuffers();
            thread.windowSurface.makeCurrent();
        }
    }
}
