package app.guide.model

import app.serialization.annotation.FieldAlias

data class RomConfig(
    @field:FieldAlias("rom_items")
    val romItems: List<RomItem>,
    @field:FieldAlias("version")
    val version: Int
) {
    data class RomItem(
        @field:FieldAlias("rom_id")
        val romId: Int,
        @field:FieldAlias("rom_name")
        val romName: String,
        @field:FieldAlias("feature_items")
        val featureItems: List<FeatureItem>
    ) {
        data class FeatureItem(
            @field:FieldAlias("key")
            val key: String,
            @field:FieldAlias("value")
            val value: String,
            @field:FieldAlias("condition")
            val condition: String
        )
    }
}
