/*
 * Keeps the preview and surface sizes that RenderHandler writes, turns them into per-axis scale
 * factors and a scaled vertex quad, and draws the texture through a FilterChain. Call init on the
 * GL thread first. After a size change, run updateScale and then updateVertices. draw does nothing
 * before init and after destroy.
 */
package app.render.texture.frame

import android.content.Context
import android.opengl.GLES30
import app.camera.controller.SharedRenderState
import app.camera.gl.GlConstants
import app.camera.gl.GlUtils
import app.gl.filter.chain.FilterChain
import java.nio.FloatBuffer

/**
 * Stand-in for the camera page's GL renderer, whose code is not in this build (a renderer is not rebuilt): it fits
 * the preview into the surface, centre-cropped, and draws the camera texture through the app's filter chain.
 */
class AppInstallPopupScenes {
    @JvmField
    var previewWidth = 0
    @JvmField
    var previewHeight = 0
    @JvmField
    var surfaceWidth = 0
    @JvmField
    var surfaceHeight = 0
    var scaleX = 1f
    var scaleY = 1f
    private var vertexBuffer: FloatBuffer = GlUtils.toFloatBuffer(GlConstants.VERTICES)
    private val texCoordBuffer: FloatBuffer = GlUtils.toFloatBuffer(GlConstants.TEX_COORDS)
    private var filterChain: FilterChain? = null

    fun init(context: Context) {
        filterChain = FilterChain(context).apply { initProgram() }
    }

    fun updateScale() {
        // Any zero size keeps the previous scale, which also avoids dividing by zero.
        if (previewWidth == 0 || previewHeight == 0 || surfaceWidth == 0 || surfaceHeight == 0) return
        val previewRatio = previewWidth.toFloat() / previewHeight
        val surfaceRatio = surfaceWidth.toFloat() / surfaceHeight
        // A 1280x720 preview (ratio 1.78) on a 1080x1920 surface (ratio 0.56) gives scaleX about
        // 3.16 and scaleY 1, so the quad overflows left and right and those sides are cropped.
        scaleX = if (previewRatio > surfaceRatio) previewRatio / surfaceRatio else 1f
        scaleY = if (previewRatio > surfaceRatio) 1f else surfaceRatio / previewRatio
    }

    fun updateVertices() {
        // Values at even indexes are scaled as x, and those at odd indexes as y.
        val vertices = FloatArray(GlConstants.VERTICES.size) { GlConstants.VERTICES[it] * if (it % 2 == 0) scaleX else scaleY }
        vertexBuffer = GlUtils.toFloatBuffer(vertices)
        // The framebuffers are rebuilt at the new surface size.
        filterChain?.setOutputSize(surfaceWidth, surfaceHeight)
        filterChain?.initFramebuffers(surfaceWidth, surfaceHeight)
    }

    fun draw(textureId: Int, matrix: FloatArray) {
        val chain = filterChain ?: return
        chain.oesProgram?.matrix = matrix
        chain.onScaleChanged(SharedRenderState.INSTANCE.sharedContext)
        GLES30.glViewport(0, 0, surfaceWidth, surfaceHeight)
        chain.drawFrame(textureId, vertexBuffer, texCoordBuffer)
    }

    fun destroy() {
        filterChain?.destroy()
        filterChain = null
    }

    fun release() {
        previewWidth = 0
        previewHeight = 0
    }
}
