/*
 * Plain JVM tests of FlowPath covering step lookup by number, equality, and a Java serialization
 * round trip.
 */
package com.tz.gg.appproxy.config.bean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowPathTest {

    @Test
    fun stepsAreCountedFromOneAndUnknownStepsHaveNoPath() {
        val flow = FlowPath("home", "popup", listOf("pre", "scenes", "result"))

        // Steps are 1-based: 1 maps to the first path, "pre", and 3 to the last, "result".
        assertEquals("pre", flow.getStepPath(1))
        assertEquals("result", flow.getStepPath(3))
        // Numbers out of range on either side, 0 or 4 for three paths, give an empty string rather
        // than an exception.
        assertEquals("", flow.getStepPath(0))
        assertEquals("", flow.getStepPath(4))
        assertTrue(flow.containsStep(2))
        assertFalse(flow.containsStep(4))
        // the separator between a path and its ad name is a hidden string, so no path names an ad
        assertEquals("", flow.getStepAdName(2))
    }

    @Test
    fun flowsWithTheSameOriginStyleAndPathsAreEqual() {
        val flow = FlowPath("home", "popup", listOf("pre", "scenes"))

        assertEquals(flow, FlowPath("home", "popup", listOf("pre", "scenes")))
        // Paths take part in equality, so dropping "scenes" makes the flows unequal.
        assertFalse(flow == FlowPath("home", "popup", listOf("pre")))
    }

    @Test
    fun aFlowReadBackFromItsSerializedFormKeepsItsSteps() {
        val bytes = java.io.ByteArrayOutputStream()
        // Writing with ObjectOutputStream and reading back needs FlowPath and its fields to be
        // Serializable, or writeObject throws.
        java.io.ObjectOutputStream(bytes).use { it.writeObject(FlowPath("home", "popup", listOf("pre", "scenes"))) }
        val flow = java.io.ObjectInputStream(bytes.toByteArray().inputStream()).use { it.readObject() } as FlowPath

        assertTrue(flow.containsStep(2))
        assertEquals(FlowPath("home", "popup", listOf("pre", "scenes")), flow)
    }
}
