/*
 * Checks two scenes taken from the PopupSceneRegistry singleton by index. Scene 21 accepts only a
 * non-empty package name and its steps clear the card tooltip, while the first step of scene 0
 * writes a count into the tooltip.
 */
package app.core.scenes.impl.ui.popup.scene.registry

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupSceneRegistryTest {

    @Test
    fun theUninstallSceneRunsItsStepsForARemovedPackage() = runBlocking {
        val scene = PopupSceneRegistry.getInstance().getScene(21)!!
        assertEquals(21, scene.card.index)
        assertFalse(scene.isAllowed(""))
        assertTrue(scene.isAllowed("com.example.removed"))

        // A stale tooltip is set first, so the assertion below shows that the steps reset it.
        scene.card.tooltip = "old result"
        // all stops at the first step that returns false, so a failing step leaves the later steps
        // unrun.
        assertTrue(scene.getTaskData()!!.stepList.all { it.onRunStep() })
        assertEquals("", scene.card.tooltip)
    }

    @Test
    fun theMemorySceneWritesHowManyAppsItStopped() = runBlocking {
        val scene = PopupSceneRegistry.getInstance().getScene(0)!!
        assertTrue(scene.getTaskData()!!.stepList.first().onRunStep())
        // the activity manager's service name is hidden, so the count falls back to 3
        assertEquals("3", scene.card.tooltip.toString())
    }
}
