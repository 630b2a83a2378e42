/*
 * Loads ad positions from the SDK's ad config, records the outcome in the shared config state,
 * then hands off to the loading step and returns its result.
 */
package app.ad.config

import app.ads.loader.core.QueryBuilder
import app.binding.media.Result2
import app.sdk.kinetic.holder.KineticSdk
import codec.text.StringDecoder

object ConfigLoader {
    // Publishes the loaded positions (or the failure) before loading starts.
    suspend fun load () : Any? {
        val result = try {
            val appConfig = KineticSdk.instance.adConfig
            val adPositions = ConfigHelper.loadPositions(appConfig)

            Result2(
                0,
                StringDecoder.decode(byteArrayOf(), 230),
                adPositions
            )
        } catch (e : Exception) {
            e.printStackTrace()
               // Code 1 with the exception message; the state update below still runs on failure.
               Result2(
                1,
                e.message
            )
        }
        QueryBuilder.getInstance().configState.update(result)
        return ConfigHelper.startLoading()
    }
}
