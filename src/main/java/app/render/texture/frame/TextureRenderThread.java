/*
 * Runs a dedicated looper thread that owns an EGL context, a window surface and an external
 * texture fed by a SurfaceTexture. After start(), getHandler blocks in waitForLooper until run has
 * published the looper, and postSize sends resizes to be handled on this thread. initSurface sets
 * up EGL and the scene renderer, and updateTexture latches the newest frame and its transform.
 * Once the looper quits, release tears everything down, freeing the optional ImageCapture first.
 */
package app.render.texture.frame;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;

import app.camera.controller.SharedRenderState;
import app.camera.gl.GlUtils;
import app.gl.egl.EglCore;
import app.gl.egl.WindowSurface;
import app.util.format.ArgAppender;
import app.util.text.codec.bytes.ByteArrayStringDecoder;
import common.text.StringDecoder;

public class TextureRenderThread extends Thread {
    /**
     * A 4x4 column-major matrix that updateTexture refreshes from the SurfaceTexture, used for
     * sampling the external texture.
     */
    public final float[] transformMatrix;
    public final AppInstallPopupScenes glRenderer;
    public final Object lock;
    public WeakReference<SurfaceTexture> surfaceTexture;
    /**
     * Volatile, so a write from any thread is seen by updateTexture; when true, the next call
     * recreates the texture and reattaches the SurfaceTexture.
     */
    public volatile boolean frameAvailable;
    /**
     * A value of -1 means no texture exists; release and updateTexture check it before deleting.
     */
    public int textureId;
    public EglCore eglCore;
    public WindowSurface windowSurface;
    public Looper looper;
    private RenderHandler handler;
    public ImageCapture imageCapture;
    public int frameCount;
    public volatile boolean released;
    public boolean started;
    /**
     * Android priority applied in run; -4 is higher than the default of 0.
     */
    public int threadPriority = -4;
    public Context context;
    public SharedRenderState sharedState;

    public TextureRenderThread(Context context) {
        super(ByteArrayStringDecoder.decode(new byte[]{52, 15, 79, -53, 69, -41, 51, 84, -55, 101, -70, 101, -51}, 105));
        this.lock = new Object();
        this.transformMatrix = new float[16];
        this.textureId = -1;
        this.threadPriority = -4;
        this.context = context;
        this.sharedState = SharedRenderState.INSTANCE;
        this.glRenderer = new AppInstallPopupScenes();
        this.released = false;
    }

    /**
     * Logs the size, then queues message 2 with width as arg1 and height as arg2, so the resize
     * runs on the render thread.
     */
    public void postSize(int width, int height) {
        String tag = StringDecoder.decode(new byte[]{31, -97, 69, 40, -56, 92, 1, 56, 83, 49, 5, 87, 72, 58, 23, -20, -87, -17, 68, 26, -10, -107, 80, 105, -49, -57, 75, 68, -44, -103, 85, 26}, 29);
        StringBuilder builder = new StringBuilder();
        ArgAppender.append(new byte[]{-71, -28, -82, 59, 89, -6, -25, -87, 59, -72, -88, 57, 62, -112, 14, 90, -84, -7, -118, -107, -120, -64, 104, -70, -49, -124, 45, -71, -80, -77}, 218, builder, width);
        Log.d(tag, builder.append(ByteArrayStringDecoder.decode(new byte[]{62, -99, 26, 34, 37, -79, 71, 29, -106, 115}, 203)).append(height).toString());
        RenderHandler h = getHandler();
        h.sendMessage(h.obtainMessage(2, width, height));
    }

    /**
     * Lazily creates the handler; this must follow start(), because waitForLooper returns null for
     * a thread that is not alive.
     */
    public RenderHandler getHandler() {
        if (this.handler == null) {
            this.handler = new RenderHandler(waitForLooper(), this);
        }
        return this.handler;
    }

    /**
     * Frees the capture path first, making its surface current so its filter is destroyed in that
     * context. It then frees the main path in order: texture, scene renderer, SurfaceTexture
     * reference, window surface, and finally the EGL core that the surfaces depend on.
     */
    public void release() {
        Log.d(ByteArrayStringDecoder.decode(new byte[]{113, -60, 123, 89, -39, -74, 123, -37}, 130), ByteArrayStringDecoder.decode(new byte[]{72, -19, 75, 7, -29, -106, -52, 57, 124, -13, 95, 33, -89, -118, 74, 30, -108, -23, 13, 85, -12, -61, 20, -29, 32, 33, -83, 105, -16, -113, 5, 35, -89, -51, 57, 23, -1, -75, 2, 9, -41, 7}, 157));
        if (this.imageCapture != null) {
            if (this.imageCapture.renderer != null) {
                this.imageCapture.renderer.makeCurrent();
            }
            if (this.imageCapture.imageReader != null) {
                this.imageCapture.imageReader.close();
                this.imageCapture.imageReader = null;
            }
            if (this.imageCapture.glRenderer != null) {
                this.imageCapture.glRenderer.destroy();
                this.imageCapture.glRenderer = null;
            }
            if (this.imageCapture.renderer != null) {
                this.imageCapture.renderer.release();
                this.imageCapture.renderer = null;
            }
            if (this.imageCapture.eglCore != null) {
                this.imageCapture.eglCore.release();
                this.imageCapture.eglCore = null;
            }
            this.imageCapture = null;
        }
        // The GL context must be current before textures can be deleted
        if (this.windowSurface != null) {
            this.windowSurface.makeCurrent();
        }
        if (this.textureId != -1) {
            GLES30.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = -1;
        }
        this.glRenderer.destroy();
        this.glRenderer.release();
        if (this.surfaceTexture != null) {
            // This clears only the weak reference; the SurfaceTexture itself is not released here.
            this.surfaceTexture.clear();
        }
        if (this.windowSurface != null) {
            this.windowSurface.release();
            this.windowSurface = null;
        }
        if (this.eglCore != null) {
            this.eglCore.release();
            this.eglCore = null;
        }
    }

    /**
     * Must run where this thread's EGL context is current, because attachToGLContext and
     * updateTexImage bind to the current context.
     */
    public final void updateTexture(SurfaceTexture st) {
        // Attach the SurfaceTexture to a freshly created external OES texture when requested
        if (this.frameAvailable) {
            if (this.textureId != -1) {
                GLES30.glDeleteTextures(1, new int[]{this.textureId}, 0);
            }
            int[] textures = new int[1];
            GLES30.glGenTextures(1, textures, 0);
            GlUtils.checkGlError(StringDecoder.decode(new byte[]{Byte.MAX_VALUE, 7, -58, -76, -41, -111, 55, 88, -116, -104, -27, 120, 125, 99, 28, -46, -26, -96, 108, -64, -69, -83, 27, 94, -66, -12, -24, 16, -68, 91, 75, 99}, 34));
            int texId = textures[0];
            GLES30.glBindTexture(36197, texId);
            GlUtils.checkGlError(new StringBuilder().append(StringDecoder.decode(new byte[]{9, 85, 85, Byte.MAX_VALUE, -98, -80, 98, 114, 41, 6, 45, 27, 91, 36, -41, -56}, 234)).append(texId).toString());
            // Sets nearest minification, linear magnification and clamp-to-edge wrapping on both
            // axes of the external OES target.
            GLES30.glTexParameterf(36197, 10241, 9728.0f);
            GLES30.glTexParameterf(36197, 10240, 9729.0f);
            GLES30.glTexParameterf(36197, 10242, 33071.0f);
            GLES30.glTexParameterf(36197, 10243, 33071.0f);
            GlUtils.checkGlError(ByteArrayStringDecoder.decode(new byte[]{60, 31, 10, Byte.MAX_VALUE, 25, -95, -95, 119, 68, 28, 118, 64, 27, -37, 15, 50, -108, 90, 105, -42, 50, -115, -111}, 240));
            this.textureId = texId;
            st.attachToGLContext(this.textureId);
            this.frameAvailable = false;
        }
        // Runs on every call, latching the newest frame into the texture and copying its transform
        // into transformMatrix.
        st.updateTexImage();
        st.getTransformMatrix(this.transformMatrix);
    }

    /**
     * Does nothing without a context. Otherwise it creates a non-shared EGL core and makes the
     * wrapped surface current before any GL call.
     */
    public void initSurface(Surface surface) {
        if (this.context == null) {
            return;
        }
        Log.d(ByteArrayStringDecoder.decode(new byte[]{-3, -69, 64, 12, 33, 65, 111, -25, 61, -22, 33, 43, 90, -127}, 40), ByteArrayStringDecoder.decode(new byte[]{56, -20, 4, -115, 47, 76, -37, -52}, 239));
        this.eglCore = new EglCore(null, 1);
        this.windowSurface = new WindowSurface(this.eglCore, surface, false);
        this.windowSurface.makeCurrent();
        // Disables dithering, clears to transparent black, and enables face culling and depth
        // testing.
        GLES30.glDisable(3024);
        GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES30.glEnable(2884);
        GLES30.glEnable(2929);
        this.glRenderer.init(this.context);
    }

    /**
     * Blocks until run publishes the looper or the thread dies, and returns null at once if the
     * thread is not alive. Interrupts are swallowed and the wait resumes.
     */
    public final Looper waitForLooper() {
        if (!isAlive()) {
            return null;
        }
        synchronized (this) {
            while (isAlive() && this.looper == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
        }
        return this.looper;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Publishing under the monitor and calling notifyAll wakes the waitForLooper callers;
        // without this they would keep waiting.
        synchronized (this) {
            this.looper = Looper.myLooper();
            notifyAll();
        }
        android.os.Process.setThreadPriority(this.threadPriority);
        // Dispatches messages until the looper quits; everything after this runs as cleanup on
        // this thread.
        Looper.loop();
        getHandler().quit();
        getHandler().removeCallbacksAndMessages(null);
        release();
        this.released = false;
        Log.d(StringDecoder.decode(new byte[]{-89, 106, -26, -49, -16, -31, -45, Byte.MAX_VALUE, -56, 23, -96, -121, -26, 25}, 112), StringDecoder.decode(new byte[]{9, -51, -59, -123, -66, 37, -11}, 60));
    }

    static {
        ByteArrayStringDecoder.decode(new byte[]{107, 6, -9, 60, -49, 32, 24, Byte.MAX_VALUE, 51, 82, -50, 87, -118, -21, 112, Byte.MAX_VALUE, -42, 103, -70, 41, 0, -33, -24, -29, 41, -26, 68, -57}, 240);
    }
}
