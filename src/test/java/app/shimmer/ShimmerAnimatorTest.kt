/*
 * Checks that a shimmer started before layout waits for it.
 */
package app.shimmer

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShimmerAnimatorTest {

    @Test
    fun aShimmerAskedForBeforeTheFirstLayoutStartsOnceTheTextIsLaidOut() {
        val text = ShimmerTextView(RuntimeEnvironment.getApplication(), null).apply { setText("Go") }
        val shimmer = ShimmerAnimator()
        shimmer.startShimmer(text)
        // No animator exists yet because the view has not been laid out.
        assertNull(shimmer.animator)

        text.layout(0, 0, 100, 20)
        assertNotNull(shimmer.animator)
        // Once laid out, the animator runs and the text paint carries a shader.
        assertNotNull(text.paint.shader)
    }
}
