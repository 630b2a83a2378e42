package app.database.provider

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseProviderTest {

    @Test
    fun theProviderStopsAtItsHiddenDatabaseName() {
        // the database's file name is a hidden string, so empty: the framework reads its first character
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            Robolectric.buildContentProvider(DatabaseProvider::class.java).create()
        }
    }
}
