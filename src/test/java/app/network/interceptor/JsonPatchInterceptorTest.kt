/*
 * Checks that patchJson replaces a Base64-encoded data field with the JSON it decodes to and
 * leaves other bodies unchanged.
 */
package app.network.interceptor

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonPatchInterceptorTest {
    /**
     * NO_WRAP keeps the encoded value on one line, so it can sit inside a JSON string.
     */
    private fun base64(text: String) = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)

    @Test
    fun aBase64DataFieldIsReplacedByItsJson() {
        // the field names are hidden strings, so empty
        val patcher = JsonPatchInterceptor()
        assertEquals("""{"":[1,2]}""", patcher.patchJson("""{"":"${base64("[1,2]")}"}"""))
        // A body without the data field comes back exactly as written.
        assertEquals("""{"a":1}""", patcher.patchJson("""{"a":1}"""))
    }
}
