/*
 * Checks that the container activity is finishing right after setup when its intent names an
 * unregistered page path or carries no path.
 */
package router.container.page

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    private fun open(path: String?): ContainerActivity {
        val intent = Intent()
        // A null path leaves the extra out rather than storing null.
        if (path != null) intent.putExtra("", path)
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    }

    @Test
    fun anUnknownPathOrNoPathEndsTheContainer() {
        assertTrue(open("/no/such/page").isFinishing)
        assertTrue(open(null).isFinishing)
    }
}
