/*
 * Describes a versioned configuration that Gson reads: a list of ROM entries, each with an id, a
 * name and feature entries holding key, value and condition strings.
 */
package app.guide.model

import com.google.gson.annotations.SerializedName

data class RomConfig(
    @field:SerializedName("rom_items")
    val romItems: List<RomItem>,
    @field:SerializedName("version")
    val version: Int
) {
    data class RomItem(
        @field:SerializedName("rom_id")
        val romId: Int,
        @field:SerializedName("rom_name")
        val romName: String,
        @field:SerializedName("feature_items")
        val featureItems: List<FeatureItem>
    ) {
        data class FeatureItem(
            @field:SerializedName("key")
            val key: String,
            @field:SerializedName("value")
            val value: String,
            @field:SerializedName("condition")
            val condition: String
        )
    }
}
