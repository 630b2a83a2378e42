/*
 * A frame listener that carries a render thread, which ImageCapture casts back to reach that
 * thread's shared state.
 */
package app.render.texture.frame;

public final class ThreadFrameListener implements ImageCapture.FrameListener {
    public final TextureRenderThread renderThread;

    public ThreadFrameListener(TextureRenderThread renderThread) {
        this.renderThread = renderThread;
    }
}
