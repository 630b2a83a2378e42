package app.db.holder

import com.vellafen.api.db.JunkDatabase
import common.util.createLazy

class DatabaseProvider {

    val databaseLazy = createLazy {
        val database: JunkDatabase
        // the shared database instance is created under the companion's lock
        synchronized(JunkDatabase) {
            if (JunkDatabase.instance == null) {
                JunkDatabase.createInstance()
            }
            database = JunkDatabase.instance!!
        }
        database.getLabelDao()
    }
}
