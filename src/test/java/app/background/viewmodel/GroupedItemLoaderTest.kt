/*
 * Feeds GroupedItemLoader three images in two categories. It checks that loadItems keeps only the
 * chosen category, ordered by its sort field, with each image turned into a FaceInfo.
 */
package app.background.viewmodel

import app.api.model.ImageInfo
import app.api.model.ImageList
import app.face.model.FaceInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupedItemLoaderTest {

    /**
     * The token is "u" plus the name, so the token check ties each result back to its source
     * image.
     */
    private fun image(type: String, sort: String, name: String) = ImageInfo(sort, "1", name, type, "u$name", null, "3", "4")

    @Test
    fun aCategoryListsItsOwnImagesBySortOrder() {
        val loader = GroupedItemLoader()
        loader.loadItems(ImageList(listOf(image("sea", "2", "b"), image("city", "1", "c"), image("sea", "1", "a"))), "sea")
        val items = loader.resultData.value!!.map { it as FaceInfo }
        // The sea images arrive as b (sort 2) then a (sort 1) and come out as a, b; the city image
        // c is dropped.
        assertEquals(listOf("a", "b"), items.map { it.model })
        assertEquals(listOf("ua", "ub"), items.map { it.token })
    }
}
