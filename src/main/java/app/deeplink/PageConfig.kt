/*
 * Reads storage capacity and directory from the session's extraList, defaulting to 50 and an empty
 * name when any link is null.
 */
package app.deeplink

import app.config.store.ConfigHolder
import base.StorageSettings

internal class PageConfig : StorageSettings() {

    override val capacity: Int
        get() = ConfigHolder.session?.extraList?.secretLimit ?: 50

    override val directory: String
        get() = ConfigHolder.session?.extraList?.groupName.orEmpty()
}
