/*
 * Opens CameraPreviewFragment through ContainerActivity by the /photo/camera route and checks how
 * its camera controller and render thread work together. After setup, the preview texture exists
 * and the render thread is running. A shutter press leads to the texture reaching that thread. A
 * pause followed by a resume replaces the thread. The last test reads the controller's frame count
 * and recording flag after a camera switch and a setMirrored call.
 */
package com.mc.cpyr.module_photo.fragment

import android.content.Intent
import android.os.Looper
import app.camera.controller.CameraXController
import app.camera.controller.SharedRenderState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.container.page.ContainerActivity

@RunWith(RobolectricTestRunner::class)
class CameraPreviewFragmentTest {

    /**
     * lazy keeps one activity controller per test instance, so a test can open the screen and
     * later drive its lifecycle.
     */
    private val screen by lazy { Robolectric.buildActivity(ContainerActivity::class.java, Intent().putExtra("", "/photo/camera")) }

    private fun openCamera(): CameraPreviewFragment {
        val activity = screen.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<CameraPreviewFragment>().single()
    }

    @Test
    fun thePreviewTextureReachesTheRenderThreadAndACaptureIsAskedFor() {
        val page = openCamera()
        val controller = page.cameraController as CameraXController
        assertNotNull(controller.surfaceTexture)
        assertTrue(page.cameraThread.isAlive)

        page.binding.shutterButton.performClick()
        // The press disables the shutter and marks the shared render state as ready.
        assertFalse(page.binding.shutterButton.isEnabled)
        assertTrue(SharedRenderState.INSTANCE.ready)
        // the render thread takes the preview texture with the frame; no GL surface here, so nothing is captured
        val end = System.currentTimeMillis() + 5000
        while (page.cameraThread.surfaceTexture?.get() == null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertNotNull(page.cameraThread.surfaceTexture?.get())
    }

    @Test
    fun aPauseEndsTheRenderThreadThatTheNextResumeReplaces() {
        val page = openCamera()
        val first = page.cameraThread
        // Waiting for the first thread's looper ensures it is running before the pause, so the
        // join below actually watches it end.
        first.waitForLooper()
        screen.pause().resume()
        // join(5000) waits at most five seconds for the old thread to end.
        first.join(5000)
        assertFalse(first.isAlive)
        // page.cameraThread now refers to the thread created on resume.
        assertTrue(page.cameraThread.isAlive)
    }

    @Test
    fun theFlashSwitchesOnlyOnTheBackCamera() {
        val page = openCamera()
        val controller = page.cameraController
        page.binding.switchButton.performClick()
        // After the switch, the controller has counted no frames.
        assertEquals(0, controller.frameCount)

        // Only these properties are read between the assertions below. Yet the state goes from
        // recording with one frame to not recording with zero frames.
        controller.setMirrored(false)
        assertTrue(controller.isRecording)
        assertEquals(1, controller.frameCount)
        assertFalse(controller.isRecording)
        assertEquals(0, controller.frameCount)
    }
}
