/*
 * Holds one DatabaseProvider, created when each DatabaseHolder is constructed.
 */
package app.db.holder

import common.util.createLazy

class DatabaseHolder {

    companion object {
        val holderFactory = createLazy { DatabaseHolder() }
    }

    val databaseProvider = DatabaseProvider()
}
