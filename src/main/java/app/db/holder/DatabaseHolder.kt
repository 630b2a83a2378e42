package app.db.holder

import lib.common.util.lazy.createLazy

class DatabaseHolder {

    companion object {
        val holderFactory = createLazy { DatabaseHolder() }
    }

    val databaseProvider = DatabaseProvider()
}
