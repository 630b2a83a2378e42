package app.storage.impl

import app.records.model.Snapshot
import app.storage.api.KeyValueStore
import com.mc.cpyr.module_phrase.db.PhraseDatabase

/** The phrase game's words, read from the phrase database; [id] picks the column that a query goes by (0 to 3). */
class PhraseImpl : KeyValueStore {
    private val dao get() = PhraseDatabase.instance.phraseDao()

    override val prefs: Snapshot
        get() = dao.getDefault()

    override fun listKeys(id: Int, prefix: String, limit: Int, weight: Float): List<String> = when (id) {
        0 -> dao.listKeys(prefix, limit)
        1 -> dao.listNames(prefix, limit)
        2 -> dao.listValues(prefix, limit)
        else -> dao.listIds(prefix, limit)
    }

    override fun createPrefs(id: Int, key: String, value: String, weight: Float): Snapshot = when (id) {
        0 -> dao.create(key, value)
        1 -> dao.update(key, value)
        2 -> dao.delete(key, value)
        else -> dao.find(key, value)
    }

    /** Whether the database holds a phrase with the word [key] in the place of [defaultValue]. */
    override suspend fun fetch(key: String, defaultValue: String): Boolean {
        val found: Snapshot? = dao.find(key, defaultValue)
        return found != null
    }
}
