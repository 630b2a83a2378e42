/*
 * Maps each key name required by KeySource onto a UlmManager value, reading that value again on
 * every access rather than caching it.
 */
package app.deeplink

import app.scenes.ul.UlmManager
import base.KeySource

internal class SettingsKeys : KeySource() {

    override val displayKeyValue: String
        get() = UlmManager.encodedSuffix

    override val timeKey: String
        get() = UlmManager.encodedSeparator

    override val countKey: String
        get() = UlmManager.encodedTag

    override val dayCountKey: String
        get() = UlmManager.encodedPrefix
}
