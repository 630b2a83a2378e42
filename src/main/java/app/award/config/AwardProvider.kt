package app.award.config

import app.cache.util.WeightedPicker
import com.mc.cpyr.lib_common.dialog.GameAwardType

/** The awards of the scratch cards: the picker of a card's award and of the award that the winners' marquee names. */
class AwardProvider {
    val awardPicker: WeightedPicker<GameAwardType> = WeightedPicker<GameAwardType>().apply {
        for (type in GameAwardType.values()) add(WeightedPicker.WeightedItem(type), 1)
    }

    val textAwards: Lazy<WeightedPicker<String>> = lazy {
        WeightedPicker<String>().apply {
            for (type in GameAwardType.values()) add(WeightedPicker.WeightedItem(type.name), 1)
        }
    }
}
