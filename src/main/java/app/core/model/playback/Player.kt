/*
 * Player contract; DefaultPlayer fixes isMuted true and stateCode 1, leaving readOffset and
 * subscribe abstract.
 */
package app.core.model.playback

interface Player {
    var isMuted: Boolean

    fun stateCode(muted: Boolean): Int
    fun readOffset(progress: Int): Long

    suspend fun subscribe(): Boolean
}
