/*
 * Converts a list of ad positions into an AdItemList. load reads three values from each position
 * and builds an AdConfigItem only when all three are non-null. It then logs how many items it
 * built and returns them wrapped in a new list.
 */
package app.ad.config

import app.ads.loader.core.DefaultLabel
import app.ad.observer.AdConfigItem
import app.ad.observer.AdItemList
import app.base.text.codec.core.StringCipher
import app.logging.core.log
import com.vimedia.core.kinetic.config.ADConfig

class AdConfigLoader(private val positions: ADConfig.ADPositionList) {

    suspend fun load(): AdItemList {

        val items = mutableListOf<AdConfigItem>()

        // Positions missing any of the three values are skipped.
        positions.forEach { position ->
            position.ooOOO_3?.let { config_id ->
                position.type?.let { config_type ->
                    position.Oooo0O0?.let { config_ad ->
                        items.add(
                            AdConfigItem(
                                config_id,
                                config_type,
                                config_ad
                            )
                        )
                    }
                }
            }
        }

        // The logged count is the number of kept items, so it is lower than the input size
        // whenever positions were skipped.
        DefaultLabel.AD.log(
            StringCipher.decode(byteArrayOf(), 249),
            StringCipher.decode(byteArrayOf(), 233) + items.size + "]"
        )

        return AdItemList(items)
    }
}
